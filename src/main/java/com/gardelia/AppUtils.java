/*
 * Static helpers used across the app: parsing motion easing from the theme, checks that throw when
 * a condition is false, a lazily cached SharedPreferences instance loaded under a relaxed
 * StrictMode policy, stream and socket adapters, probing AVC decoder performance points,
 * formatting durations, and a TextView update that skips unchanged text. Most helpers stand alone.
 * resolveMotionEasing builds on isFunctionCall and parseControlPoint. getPreferences uses
 * callWithLaxThreadPolicy and the shared preferencesCache field. setTextIfChanged relies on
 * unEqualCheck. Subclasses implement the abstract hooks for binding components, transforming text
 * and filters, and reading or setting animated properties.
 */
package com.gardelia;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Path;
import android.media.MediaCodecInfo;
import android.net.Uri;
import android.os.StrictMode;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.TransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import com.codec.CodecInfo;
import com.codec.CodecSelector;
import com.codec.CodecUtil;
import com.codec.DecoderQueryException;
import com.codec.PerformancePointHelper;
import com.components.ComponentProvider;
import com.components.ComponentType;
import com.mediaformat.FormatBuilder;
import com.mediaformat.MimeTypeUtil;
import com.obtalix.PropertyInfo;
import com.obtalix.TypeInfo;
import com.reflect.CallableMember;
import com.reflect.ClassImpl;
import com.reflect.MemberDescriptor;
import kotlin.jvm.internal.Intrinsics;
import com.stream.BufferingSink;
import com.stream.BufferingSource;
import com.stream.DataSink;
import com.stream.DataSource;
import com.stream.SocketTimeout;
import com.stream.StreamSink;
import com.stream.StreamSource;
import com.stream.StreamTimeout;
import com.textutil.StringSearch;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public abstract class AppUtils {

    public static com.shared.SharedState sharedInstance;

    /**
     * Stays null until the first getPreferences call, which writes and reads it inside its
     * class-level lock.
     */
    public static SharedPreferences preferencesCache;

    /**
     * Parses the entry at index level and rejects values outside [0, 1]. Float.parseFloat ignores
     * surrounding whitespace, so " 0.4" split from "cubic-bezier(0.2, 0.4, 0, 1)" parses as 0.4. A
     * non-numeric entry throws NumberFormatException.
     */
    public static float parseControlPoint(String[] pointsInfo, int level) {
        float point = Float.parseFloat(pointsInfo[level]);
        if (point < 0 || point > 1) {
            throw new IllegalArgumentException(
                    "Motion easing control point value must be between 0 and 1; instead got: " + point);
        }
        return point;
    }

    /**
     * Matches only the exact form name(...): "path(M 0,0)" matches "path", but "path (x)" or text
     * without a closing paren does not. The arguments are not checked.
     */
    public static boolean isFunctionCall(String input, String name) {
        return input.startsWith(name + "(") && input.endsWith(")");
    }


    /**
     * Resolves a theme attribute to an interpolator. An unresolved attribute returns
     * defaultInterpolator and a non-string value throws. A cubic-bezier(...) or path(...) string
     * is parsed into a PathInterpolator. Any other string is treated as an interpolator resource
     * and loaded by its resourceId.
     */
    public static TimeInterpolator resolveMotionEasing(
            Context context, int motionEasingAttrId, Interpolator defaultInterpolator) {
        TypedValue easingValue = new TypedValue();
        boolean found = context.getTheme().resolveAttribute(motionEasingAttrId, easingValue, true);
        if (!found) {
            return defaultInterpolator;
        }
        if (easingValue.type != TypedValue.TYPE_STRING) {
            throw new IllegalArgumentException(
                    "Motion easing theme attribute must be an @interpolator resource for"
                            + " ?attr/motionEasing*Interpolator attributes or a string for"
                            + " ?attr/motionEasing* attributes.");
        }

        String easingStr = String.valueOf(easingValue.string);
        if (isFunctionCall(easingStr, "cubic-bezier") || isFunctionCall(easingStr, "path")) {
            if (isFunctionCall(easingStr, "cubic-bezier")) {
                // Strips "cubic-bezier(" and the final ")" before splitting, so
                // "cubic-bezier(0.4,0,0.2,1)" yields "0.4", "0", "0.2", "1" and becomes
                // PathInterpolator(0.4, 0, 0.2, 1).
                String[] controlPointStrings =
                        easingStr
                                .substring(
                                        "cubic-bezier".length() + 1 /* opening paren */,
                                        easingStr.length() - 1 /* closing paren */)
                                .split(",");
                if (controlPointStrings.length != 4) {
                    throw new IllegalArgumentException(
                            "Motion easing theme attribute must have 4 control points if using bezier"
                                    + " curve format; instead got: "
                                    + controlPointStrings.length);
                }

                float x1 = parseControlPoint(controlPointStrings, 0),
                        y1 = parseControlPoint(controlPointStrings, 1),
                        x2 = parseControlPoint(controlPointStrings, 2),
                        y2 = parseControlPoint(controlPointStrings, 3);

                return new PathInterpolator(x1, y1, x2, y2);
            } else if (!isFunctionCall(easingStr, "path")) {
                throw new IllegalArgumentException("Invalid motion easing type: " + easingStr);
            } else {
                // The text between "path(" and the closing paren goes to the path parser, and the
                // resulting Path becomes the interpolator curve.
                String pathData =
                        easingStr.substring(
                                "path".length() + 1, easingStr.length() - 1);
                Path path = com.graphics.PathDataParser.parsePath(pathData);
                return new PathInterpolator(path);
            }
        } else {
            return AnimationUtils.loadInterpolator(context, easingValue.resourceId);
        }
    }
    /**
     * Relaxes the thread policy to LAX only for the duration of operation.call(). The finally
     * block restores the caller's previous policy even when the call throws, so an exception never
     * leaves the thread relaxed. The call's result or exception passes through unchanged.
     */
    public static Object callWithLaxThreadPolicy(Callable operation) throws Exception {
        StrictMode.ThreadPolicy original = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
            return operation.call();
        }
        finally {
            StrictMode.setThreadPolicy(original);
        }
    }

    /**
     * Alternates characters, starting with a. a must be as long as b or exactly one character
     * longer, otherwise it throws. Example: "ace" and "bd" give "abcde"; the inner length check
     * skips b on a's extra last character.
     */
    public static String interleave(String a, String b) {
        int delta = a.length() - b.length();
        if (delta < 0 || delta > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder output = new StringBuilder(a.length() + b.length());
        for (int i = 0; i < a.length(); i++) {
            output.append(a.charAt(i));
            if (b.length() > i) {
                output.append(b.charAt(i));
            }
        }
        return output.toString();
    }

    /**
     * Maps a power of two from 1 to 256 to its exponent, e.g. 16 gives 4. Any other value,
     * including 0 or a non-power such as 3, throws.
     */
    public static int indexOfPowerOfTwo(int powerOfTwo) {
        switch (powerOfTwo) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 4:
                return 2;
            case 8:
                return 3;
            case 16:
                return 4;
            case 32:
                return 5;
            case 64:
                return 6;
            case 128:
                return 7;
            case 256:
                return 8;
        }

        throw new IllegalArgumentException(
                "type needs to be >= FIRST and <= LAST, type=" + powerOfTwo);
    }

    /**
     * Throws IllegalStateException carrying errMsg when result is false; requireCondition below
     * makes the same check but raises IllegalArgumentException.
     */
    public static void requireState(String errMsg, boolean result) {
        if (!result) {
            throw new IllegalStateException(errMsg);
        }
    }

    public static void requireCondition(String errMsg, boolean result) {
        if (!result) {
            throw new IllegalArgumentException(errMsg);
        }
    }

    public static void requireArgument(boolean result) {
        if (!result) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Succeeds if file is already a directory, or if mkdirs creates it along with any missing
     * parents. An existing non-directory, or a mkdirs call that returns false, raises IOException.
     */
    public static void ensureDirectoryExists(File file) throws IOException {
        if (file.exists()) {
            if (!file.isDirectory()) {
                throw new IOException("File " + file + " is not directory!");
            }
        } else {
            boolean mkdirs = file.mkdirs();
            if (!mkdirs)
                throw new IOException(
                        "Directory " + file.getAbsolutePath() + " can't be created");
        }
    }

    /**
     * Loads the preferences once and caches them. The lock on SharedPreferences.class keeps
     * concurrent first calls from loading twice. The load runs through callWithLaxThreadPolicy, so
     * StrictMode penalties are off while it runs. Later calls return the cached instance and
     * ignore context.
     */
    public static SharedPreferences getPreferences(Context context) throws Exception {
        synchronized(SharedPreferences.class) {
            if(preferencesCache == null) {
                preferencesCache = (SharedPreferences) callWithLaxThreadPolicy(new com.prefs.PreferencesLoader(context, 0));
            }

            return preferencesCache;
        }
    }

    /**
     * Throws ArithmeticException when the argument is false, with a message saying rounding was
     * necessary.
     */
    public static void checkRoundingNecessary(boolean isRoundingNecessary) {
        if (!isRoundingNecessary) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    /**
     * Throws when outcome is false and names detail and both operands: detail "checkedMultiply"
     * with 3 and 4 gives "overflow: checkedMultiply(3, 4)".
     */
    public static void checkMultiplyOverflow(int x, int y, String detail, boolean outcome) {
        if (!outcome) {
            throw new ArithmeticException("overflow: " + detail + "(" + x + ", " + y + ")");
        }
    }

    public static void requireNonNegativeInt(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns the attribute's data only when it resolves to a decimal integer. A null result or
     * any other type, such as a hex integer or a dimension, falls back to defaultValue.
     */
    public static int resolveIntAttribute(Context context, int attributeResId, int defaultValue) {
        TypedValue intTypedValue = com.obtalix.ThemeAttributes.resolve(context, attributeResId);
        return intTypedValue != null && intTypedValue.type == TypedValue.TYPE_INT_DEC
                ? intTypedValue.data
                : defaultValue;
    }

    /**
     * Example: value -5 with name "count" throws with "count (-5) must be >= 0". Zero passes.
     */
    public static void requireNonNegativeLong(long value, String variableName) {
        if (value < 0) {
            throw new IllegalArgumentException(variableName + " (" + value + ") must be >= 0");
        }
    }

    /**
     * Logs one fine-level line made of the queue's name, a space, the message left-justified and
     * padded to 22 characters, ": ", and the task's name. The padding lines up the colons for
     * messages of up to 22 characters.
     */
    public static final void logFormatted(com.tasks.ScheduledTask tag, com.tasks.TaskQueue column, String message) {
        com.tasks.TaskScheduler.logger.fine(
                column.name
                        + " "
                        + String.format("%-22s", message)
                        + ": "
                        + tag.name);
    }

    /**
     * Abstract hooks that subclasses implement; this class defines no behavior for them.
     */
    public abstract void bindComponent(
            ComponentType componentClass, ComponentProvider componentProvider);

    public abstract TransformationMethod applyTransformation(TransformationMethod source);

    public abstract InputFilter[] applyInputFilters(InputFilter[] filters);

    public abstract boolean isActive();

    public abstract float getFloatProperty(com.animation.AnimatedTarget property);

    public abstract void setInteractive(boolean interactive);

    public abstract void setDismissable(boolean dismissable);

    public abstract void setOffset(com.animation.AnimatedTarget property, float value);

    /**
     * Returns true only when the error has a non-null cause and a non-null message containing
     * "getsockname failed". The cause itself is never inspected.
     */
    public static final boolean isGetsocknameFailure(AssertionError assertionError) {
        Throwable cause = assertionError.getCause();
        if (cause != null) {
            String message = assertionError.getMessage();
            if (message != null) {
                return StringSearch.contains(message, "getsockname failed", false);
            }
        }
        return false;
    }

    /**
     * Opens the file with StreamTimeout.NONE. Any failure, including the checked
     * FileNotFoundException, is rethrown unchanged through rethrowChecked, without wrapping.
     */
    public static final StreamSource openFileSource(File file) {
        try {
            Intrinsics.checkNotNullParameter(file, "<this>");
            return new StreamSource(new FileInputStream(file), StreamTimeout.NONE);
        }
        catch (Throwable e) {
            throw rethrowChecked(e);
        }
    }

    /**
     * True only when the scheme is "content" and the authority is "media"; a null uri gives false.
     */
    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    // Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits.
    public static final long packFloats(float first, float second) {
        // The mask keeps the low word to exactly the second value's 32 bits. Without it, a
        // negative bit pattern such as -1.0f's 0xBF800000 would sign-extend and overwrite the high
        // word. Raw bits keep NaN payloads intact.
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * Unlike openFileSource, this uses a fresh StreamTimeout instance rather than
     * StreamTimeout.NONE.
     */
    public static final StreamSource toStreamSource(InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "<this>");
        return new StreamSource(inputStream, new StreamTimeout());
    }

    /**
     * Builds a sink over the socket's output stream, then wraps it in a second sink that shares
     * the same SocketTimeout. Both layers therefore use one timeout object tied to this socket.
     */
    public static final StreamSink createSocketSink(Socket socket) throws IOException {
        SocketTimeout timeout = new SocketTimeout(socket);
        OutputStream output = socket.getOutputStream();
        Intrinsics.checkNotNullExpressionValue(output, "getOutputStream(...)");
        StreamSink sink = new StreamSink(output, timeout, 1);
        return new StreamSink(timeout, sink, 0);
    }

    /**
     * Mirrors createSocketSink for reading: an outer source that shares the same SocketTimeout
     * wraps the raw input-stream source.
     */
    public static final StreamSource createSocketSource(Socket socket) throws IOException {
        SocketTimeout timeout = new SocketTimeout(socket);
        InputStream input = socket.getInputStream();
        Intrinsics.checkNotNullExpressionValue(input, "getInputStream(...)");
        StreamSource source = new StreamSource(input, timeout);
        return new StreamSource(timeout, source);
    }

    /**
     * Probes AVC decoders against the helper's target performance point. Returns 2 if a supported
     * point covers the target. Returns 1 if the first decoder that reports any points has none
     * covering it. Returns 0 when no decoder reports points or the query throws
     * DecoderQueryException. Only that first decoder with a non-empty list is examined.
     */
    public static int queryAvcDecoderLevel(boolean canDecodeFlvPerformancePoint) {
        try {
            FormatBuilder videoOnlyFormat = new FormatBuilder();
            videoOnlyFormat.sampleMimeType = MimeTypeUtil.normalize("video/avc");
            int perfectMatch = 2;
            androidx.media3.common.Format format = videoOnlyFormat.build();
            // A null sample MIME type skips the query and falls through to 0.
            if (format.sampleMimeType != null) {
                List<CodecInfo> mediaCodecList =
                        CodecUtil.getDecoderInfos(CodecSelector.DEFAULT, format, canDecodeFlvPerformancePoint, false);
                for (int i = 0; i < mediaCodecList.size(); i++) {
                    CodecInfo mediaFlv = mediaCodecList.get(i);
                    if(mediaFlv.capabilities != null) {
                        MediaCodecInfo.VideoCapabilities codecFlvPerformancePoints = mediaFlv.capabilities.getVideoCapabilities();
                        if(codecFlvPerformancePoints != null) {
                            List<MediaCodecInfo.VideoCapabilities.PerformancePoint> flvPerformancePoints =
                                    codecFlvPerformancePoints.getSupportedPerformancePoints();
                            if (flvPerformancePoints != null && !flvPerformancePoints.isEmpty()) {
                                PerformancePointHelper.ensureAvailable();
                                MediaCodecInfo.VideoCapabilities.PerformancePoint performancePoint =
                                        PerformancePointHelper.createTargetPoint();
                                for (int j = 0; j < flvPerformancePoints.size(); j++) {
                                    MediaCodecInfo.VideoCapabilities.PerformancePoint mediaFlvPerformancePoint =
                                            flvPerformancePoints.get(j);
                                    if (mediaFlvPerformancePoint.covers(performancePoint)) {
                                        return perfectMatch;
                                    }
                                }
                                return 1;
                            }
                        }
                    }
                }
            }
        }
        catch (DecoderQueryException ignored) {
        }
        return 0;
    }

    /**
     * Resolves the class's member data and walks its non-static members, keeping, in order, those
     * that have no extension receiver and are PropertyInfo instances. The receiver check runs
     * first, so getDescriptor is called on every member.
     */
    public static final ArrayList collectFieldMembers(TypeInfo typeInfo) {
        Intrinsics.checkNotNullParameter(typeInfo, "<this>");
        MemberDescriptor memberDescriptor =
                (MemberDescriptor)((ClassImpl)typeInfo).data.invoke();
        Iterable descriptorList =
                (Iterable)(memberDescriptor.allNonStaticMembers.invoke());
        ArrayList arrayList = new ArrayList();
        Iterator iterator = descriptorList.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            CallableMember currentDescriptor = (CallableMember)element;
            if (currentDescriptor.getDescriptor().getExtensionReceiver() == null &&
                currentDescriptor instanceof PropertyInfo) {
                arrayList.add(element);
            }
        }
        return arrayList;
    }

    /**
     * Formats a nanosecond duration as a six-character, right-aligned label in s, ms or µs,
     * rounding half away from zero. Example: 1_234_567 takes the ms branch, (1_234_567 + 500_000)
     * / 1_000_000 = 1, giving "  1 ms". For -1_500, (-2_000) / 1_000 gives -2 µs.
     */
    public static final String formatDuration(long duration) {
        String label;
        // Each threshold sits half a unit below the boundary, so 999_500 gives (999_500 + 500_000)
        // / 1_000_000 = 1 ms rather than 1000 µs. The negative branches subtract before the
        // division, which truncates toward zero, so they round away from zero too.
        if (duration <= -999500000L) {
            long value = (duration - (long)500000000) / (long)1000000000;
            // The trailing space in " s " keeps every unit suffix three characters wide, so padded
            // labels align.
            label = value + " s ";
        } else if (duration <= -999500L) {
            long value = (duration - (long)500000) / (long)1000000;
            label = value + " ms";
        } else if (duration <= 0L) {
            long value = (duration - (long)500) / (long)1000;
            label = value + " \u00b5s";
        } else if (duration < 999500L) {
            long value = (duration + (long)500) / (long)1000;
            label = value + " \u00b5s";
        } else if (duration < 999500000L) {
            long value = (duration + (long)500000) / (long)1000000;
            label = value + " ms";
        } else {
            long value = (duration + (long)500000000) / (long)1000000000;
            label = value + " s ";
        }
        return String.format("%6s", Arrays.copyOf(new Object[]{label}, 1));
    }

    public static final BufferingSource toBufferedSource(DataSource source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return new BufferingSource(source);
    }

    public static final BufferingSink toBufferedSink(DataSink sink) {
        Intrinsics.checkNotNullParameter(sink, "<this>");
        return new BufferingSink(sink);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrowChecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public static void scanParentViews(InputConnection inputConnection, EditorInfo info, TextView textView) {
        if(inputConnection != null && info.hintText == null) {
            // Walks up to the outermost parent view; nothing is done with it.
            for(ViewParent parent = textView.getParent(); parent instanceof View; parent = parent.getParent()) {
            }
        }

    }

    /**
     * Calls setText only when the content differs. The same reference, or null text over an empty
     * current text, is a no-op. Spanned text is compared with equals. Plain text is compared by
     * length, then character by character. Example: current "abc" with a new plain "abc" skips the
     * update, while "abd" sets it.
     */
    public static void setTextIfChanged(TextView view, CharSequence text) {
        CharSequence bTemp = view.getText();

        if (text != bTemp && (text != null || bTemp.length() != 0)) {
            if (text instanceof Spanned) {
                if (text.equals(bTemp)) {
                    return;
                }
            } else if ((text == null) == (bTemp == null)) {
                if (text == null) {
                    return;
                }
                if (text.length() == bTemp.length() && !unEqualCheck(text, bTemp)) {
                    return;
                }
            }

            view.setText(text);
        }
    }

    /**
     * Returns true at the first differing index. It reads b at every index of a, so b must be at
     * least as long as a, which the caller's equal-length check ensures.
     */
    private static boolean unEqualCheck(CharSequence a, CharSequence b) {
        for(int i = 0; i < a.length(); ++i) {
            if(a.charAt(i) != b.charAt(i)) {
                 return true;
            }
        }

        return false;
    }

    public static void requireNonNull(Object value, String message) {
        // Throws a NullPointerException carrying message when value is null.
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
