package com.lorrarex.detail;

import android.content.DialogInterface;

import com.keyboard.KeyboardUtils;
import com.selbenor.ReplyInputDialog;

/** What a player dialog does when it is dismissed; mode picks the dialog. */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Object target;
    public final int mode;

    public DialogDismissListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (this.mode) {
            case 5:
                // The reply sheet's keyboard closes with it.
                KeyboardUtils.hide(((ReplyInputDialog) this.target).getBinding().editReply);
                return;
            default:
                return;
        }
    }
}
