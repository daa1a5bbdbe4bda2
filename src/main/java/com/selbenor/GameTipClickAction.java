package com.selbenor;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The cash tip's buttons: 0 closes it and hands its route and task on to the tab, 1 only closes it. */
public final class GameTipClickAction implements Function1<View, Unit> {
    public final int mode;
    public final GameTipDialog dialog;

    public GameTipClickAction(GameTipDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(View view) {
        // Closes the dialog in both modes; any mode other than 0 only closes it.
        this.dialog.dismiss();
        if (this.mode == 0) {
            // Passes the dialog's titleText and then its messageText.
            this.dialog.callback.onTip(this.dialog.titleText, this.dialog.messageText);
        }
        return Unit.INSTANCE;
    }
}
