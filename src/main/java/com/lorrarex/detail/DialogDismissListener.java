package com.lorrarex.detail;

import android.content.DialogInterface;

import com.selbenor.TvSelectDialog;
import com.selbenor.TvTipDialog;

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
            case 7:
                // The next opening can be cancelled again unless its opener says otherwise.
                ((TvSelectDialog) this.target).canCancel = true;
                return;
            case 8:
                ((TvTipDialog) this.target).firstShow = false;
                return;
            default:
                return;
        }
    }
}
