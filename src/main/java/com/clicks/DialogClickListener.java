package com.clicks;

import android.content.DialogInterface;

/** A dialog button that only closes its dialog. */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every button, whatever the kind or which, only dismisses the dialog.
        dialog.dismiss();
    }
}
