/*
 * Holds static helpers of two kinds: string builders that join their arguments, and Android view
 * helpers. Several string helpers append in an order different from their parameter order, so each
 * call site depends on that order. The view helpers share focus handling between text fields, bind
 * the activity's content view, find a message TextView and fill text from a format. The sum
 * helpers add plain ints to the protobuf varint size of their first argument.
 */
package com.common;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.binder.ViewBinder;
import androidx.viewbinding.ViewBinding;
import com.dortara.FocusChangeHandler;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.ReflectionFactory;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class ViewUtils {
    public static void appendThree(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }

    /**
     * Returns the whole builder contents, including anything appended before this call.
     */
    public static String appendClassInfo(ReflectionFactory factory, Class clazz, StringBuilder builder) {
        builder.append(factory.getOrCreateKotlinClass(clazz));
        return builder.toString();
    }

    public static String concatFour(String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    /**
     * The returned builder is empty, because value is only checked and never appended; a null
     * value fails with message.
     */
    public static StringBuilder checkedBuilder(String value, String message) {
        Intrinsics.checkNotNull(value, message);
        return new StringBuilder();
    }

    /**
     * The char goes last, so ('!', "a", "b") gives "ab!".
     */
    public static String concatWithChar(char c, String s, String suffix) {
        return new StringBuilder(s).append(suffix).append(c).toString();
    }

    /**
     * One FocusChangeHandler, built from the whole array and 3, is shared by every field. The
     * first field then gets a DelayedViewAction posted after 100 ms.
     */
    public static void attachFocusHandlers(EditText... texts) {
        if (texts.length == 0) return;
        FocusChangeHandler afs = new FocusChangeHandler(texts, 3);
        for (EditText text : texts) {
            text.setOnFocusChangeListener(afs);
        }
        EditText text = texts[0];
        text.postDelayed(new com.actions.DelayedViewAction(text, 0), 100);
    }

    // Binds the first child of the activity's content view to the given binding class.
    public static ViewBinding getFragmentView(FragmentActivity activity, String name, Class type) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        View view;
        // From API 28, requireViewById throws on its own when the id is missing; below it,
        // findViewById returns null and the same message is thrown by hand.
        if (Build.VERSION.SDK_INT >= 28) {
            view = androidx.core.app.ActivityCompat.requireViewById(activity, android.R.id.content);
        } else {
            view = activity.findViewById(android.R.id.content);
            if (view == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }

        // The content view is cast to ViewGroup; with no children getChildAt gives null and the
        // check fails with name.
        View childAt = ((ViewGroup) view).getChildAt(0);
        Intrinsics.checkNotNull(childAt, name);
        return ViewBinder.bind(type, childAt);
    }

    /**
     * Appends in the order first, value, second, so ("id=", 5L, ";") adds "id=5;".
     */
    public static void appendWithLong(StringBuilder builder, String first, long value, String second) {
        builder.append(first);
        builder.append(value);
        builder.append(second);
    }

    /**
     * Appends in the order first, before, second, middle, third, so (1, "a", 2, "b", "c") gives
     * "a1b2c".
     */
    public static String concatMixed(int before, String first, int middle, String second, String third) {
        return new StringBuilder(first).append(before).append(second).append(middle).append(third).toString();
    }

    public static String concatLong(long value, String s) {
        return new StringBuilder(s).append(value).toString();
    }

    public static String appendChar(StringBuilder builder, String s, char c) {
        builder.append(s);
        builder.append(c);
        return builder.toString();
    }

    /**
     * sumFour(1, 2, 3, 4) is 1+2+3+4 = 10, since 1 fits in one varint byte; with first 300, which
     * needs two bytes, it is 2+2+3+4 = 11.
     */
    public static int sumFour(int first, int second, int third, int fourth) {
        // Only the first value is measured as a varint; the other three are added as they are.
        return CodedOutputStream.computeRawVarint32Size(first) + second + third + fourth;
    }

    /**
     * Counts back from the end, so index 1 gives the last element. An index of 0 or one above size
     * gives an out-of-range position and get throws.
     */
    public static Object getFromEnd(int index, ArrayList list) {
        return list.get(list.size() - index);
    }

    /**
     * Returns the whole builder contents, not only what this call added.
     */
    public static String appendIntAndString(StringBuilder builder, int value, String s) {
        builder.append(value);
        builder.append(s);
        return builder.toString();
    }

    /**
     * message is the log tag, and s followed by code is the logged text, at warning level.
     */
    public static void showMessage(int code, String s, String message) {
        android.util.Log.w(message, new StringBuilder(s).append(code).toString());
    }

    /**
     * Gives s, then value, then suffix.
     */
    public static String concatIntStrings(int value, String s, String suffix) {
        return new StringBuilder(s).append(value).append(suffix).toString();
    }

    public static void appendAndFail(StringBuilder builder, int value, String first, String second, String third) {
        builder.append(value);
        builder.append(first);
        builder.append(second);
        builder.append(third);
        // fail() never returns normally
        Intrinsics.throwIllegalState(builder.toString());
        // Reached only if throwIllegalState returned; throwing null then raises a
        // NullPointerException.
        throw null;
    }

    public static String concatInt(int value, String s) {
        return new StringBuilder(s).append(value).toString();
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatTwo(String first, String second) {
        return first + second;
    }

    public static TextView asMessageTextView(View view) {
        if (view instanceof TextView) {
            // A TextView with no ID is given android.R.id.message; any other ID is rejected.
            if (view.getId() == View.NO_ID) {
                view.setId(android.R.id.message);
            } else if (view.getId() != android.R.id.message) {
                throw new IllegalArgumentException(
                        "You must set the ID value of TextView to android.R.id.message");
            }
            return (TextView) view;
        }
        // For any other view, findViewById searches the view and its descendants. Both a missing
        // match and a match that is not a TextView lead to the exception.
        View view1 = view.findViewById(android.R.id.message);
        if (!(view1 instanceof TextView)) {
            throw new IllegalArgumentException(
                    "You must include a TextView with an ID value of message (xml code: android:id=\"@android:id/message\", java code: view.setId(android.R.id.message))");
        }
        return (TextView) view1;
    }

    /**
     * Only the first count arguments are passed to the format. Arrays.copyOf pads a larger count
     * with nulls and throws on a negative one. For example, {1, 2, 3} with count 2 and "%d-%d"
     * gives "1-2".
     */
    public static void setFormattedText(Object[] args, int count, String format, TextView view) {
        view.setText(String.format(format, Arrays.copyOf(args, count)));
    }

    /**
     * (127, 1, 1) gives 1+1+1 = 3, and (128, 1, 1) gives 2+1+1 = 4, because 128 needs a second
     * varint byte.
     */
    public static int sumThree(int first, int second, int third) {
        return CodedOutputStream.computeRawVarint32Size(first) + second + third;
    }

    /**
     * The fragment is added through its toString, or as "null".
     */
    public static String concatWithFragmentArg(String s, androidx.fragment.app.Fragment fragment, String suffix) {
        return new StringBuilder(s).append(fragment).append(suffix).toString();
    }

    /**
     * Works like appendAndFail but returns normally, without building a string.
     */
    public static void appendFour(StringBuilder builder, int value, String first, String second, String third) {
        builder.append(value);
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }
}
