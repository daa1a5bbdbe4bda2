/*
 * Provides a bottom-sheet reply box with a text field, a send button and a character counter, all
 * reached through a lazily created view binding. The constructor wires the sending, typing, show
 * and dismiss listeners once. Callers open the sheet with showReply, which records which reply is
 * being answered and picks a hint, and close it with clearReply. replyId is the state that these
 * two calls share.
 */
package com.selbenor;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.account.UserStore;
import com.basedialog.BaseSheetDialog;
import com.debug.DebugLog;
import com.databinding.DialogReplyBinding;
import com.velvinia.callback.ReplySendAction;
import com.hkanC300000V260206.T210233.R;
import com.obtalix.ClickUtils;
import com.lorrarex.detail.DialogDismissListener;
import com.lorrarex.detail.DialogShowListener;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ReplyInputDialog extends BaseSheetDialog {
    public final Function2 callback;
    public final Lazy binding;
    public String replyId;
    public final int countTipResId;

    public ReplyInputDialog(Context context, Function2 callback) {
        super(context, 6);
        Intrinsics.checkNotNullParameter(context, "context");
        this.callback = callback;
        this.binding = kotlin.LazyKt.lazy(new DialogBindingProvider(this, 2));
        this.replyId = "";
        this.countTipResId = R.string.common_input_tip_count;
        setDimAmount(0.6f);
        setContentView(R.layout.dialog_reply);
        DialogReplyBinding binding = getBinding();
        // Sends are throttled to one per 5000 ms, longer than the other buttons, so repeat taps
        // within that window are ignored.
        ClickUtils.setThrottledClick(binding.btnSend, 5000L, new ReplySendAction(context, 4, binding, this));
        binding.editReply.addTextChangedListener(new ReplyTextWatcher(binding, context, this, 1));
        // The send button starts half transparent, matching the empty field.
        binding.btnSend.setAlpha(0.5f);
        String countFormat = context.getString(R.string.common_input_tip_count);
        Intrinsics.checkNotNullExpressionValue(countFormat, "getString(...)");
        // The counter starts filled with 0 because the field starts empty; Arrays.copyOf only
        // builds the one-element varargs array.
        String countText = String.format(countFormat, Arrays.copyOf(new Object[]{Integer.valueOf(0)}, 1));
        binding.txtCount.setText(countText);
        setOnDismissListener(new DialogDismissListener(this, 5));
        setOnShowListener(new DialogShowListener(this, 3));
        Window window = getWindow();
        if (window != null) {
            // The keyboard shows whenever the window gets focus; nothing else is adjusted.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    public final DialogReplyBinding getBinding() {
        return (DialogReplyBinding) this.binding.getValue();
    }

    public final void clearReply() {
        this.replyId = "";
        // Hint and text are both reset so the next showReply starts from a blank field, and
        // dismiss comes last.
        getBinding().editReply.setHint("");
        getBinding().editReply.setText("");
        dismiss();
    }

    public final void showReply(String replyId, String replyTo) {
        Intrinsics.checkNotNullParameter(replyId, "replyId");
        Intrinsics.checkNotNullParameter(replyTo, "replyTo");
        this.replyId = replyId;
        // The hint is chosen in this order: a logged-out user gets the login prompt even when
        // replyTo is set; a logged-in user with replyTo "abc" gets the reply hint formatted with
        // "abc"; a logged-in user with an empty replyTo gets the generic hint.
        if (!UserStore.isLogin()) {
            getBinding().editReply.setHint(DebugLog.getString(R.string.common_toast_login_comment));
        } else if (replyTo.length() > 0) {
            TextView view = getBinding().editReply;
            String format = getContext().getString(R.string.common_comment_input_hit_reply);
            Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
            view.setHint(String.format(format, Arrays.copyOf(new Object[]{replyTo}, 1)));
        } else {
            getBinding().editReply.setHint(getContext().getString(R.string.common_comment_input_hit));
        }
        // show runs after the hint is set, so the sheet never appears with the previous hint.
        show();
    }
}
