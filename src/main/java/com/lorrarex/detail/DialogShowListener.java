package com.lorrarex.detail;

import android.content.DialogInterface;

import com.selbenor.TvSelectDialog;

/** What a player dialog does when it shows; mode picks the dialog. */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final Object target;
    public final int mode;

    public DialogShowListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        switch (this.mode) {
            case 5:
                // The send-to-TV sheet takes the cancel setting its opener gave it.
                TvSelectDialog select = (TvSelectDialog) this.target;
                select.setCancelable(select.canCancel);
                select.setCanceledOnTouchOutside(select.canCancel);
                return;
            default:
                return;
        }
    }
}
