package com.selbenor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The TV link-up explanation's buttons: kind 0 OK, any other kind Cancel; both close it. */
public final class TvTipClickAction implements Function1 {
    public final TvTipDialog dialog;
    public final int kind;

    public TvTipClickAction(TvTipDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        this.dialog.dismiss();
        // Any kind other than 0 runs onNegative. The dialog is closed before either runs.
        if (this.kind == 0) {
            this.dialog.onPositive.onClick();
        } else {
            this.dialog.onNegative.onClick();
        }
        return Unit.INSTANCE;
    }
}
