package com.velvinia.callback;

import android.content.Context;
import android.view.View;

import com.account.UserStore;
import com.databinding.DialogReplyBinding;
import com.hkanC300000V260206.T210233.R;
import com.selbenor.ReplyInputDialog;
import com.toast.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The reply sheet's send button (kind 4): an empty text is refused, a signed-out user is asked to
 * log in; otherwise the sheet's callback gets the reply target and the text, and the sheet clears.
 */
public final class ReplySendAction implements Function1<View, Unit> {
    private final Context context;
    private final int kind;
    private final DialogReplyBinding binding;
    private final ReplyInputDialog dialog;

    public ReplySendAction(Context context, int kind, DialogReplyBinding binding, ReplyInputDialog dialog) {
        this.context = context;
        this.kind = kind;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(View view) {
        // Trimmed, so a reply of only spaces counts as empty.
        String content = binding.editReply.getText().toString().trim();
        if (content.isEmpty()) {
            ToastUtil.show(context, R.string.common_toast_empty_comment);
        } else if (!UserStore.isLogin()) {
            ToastUtil.show(context, R.string.common_toast_login_comment);
        } else {
            // The sheet clears only after the callback returns, so it keeps the text if the
            // callback throws.
            dialog.callback.invoke(dialog.replyId, content);
            dialog.clearReply();
        }
        return Unit.INSTANCE;
    }
}
