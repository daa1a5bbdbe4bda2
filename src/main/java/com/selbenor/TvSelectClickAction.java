package com.selbenor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A way in the send-to-TV sheet: hands the way (the kind) to the sheet's listener and closes the sheet. */
public final class TvSelectClickAction implements Function1 {
    public final TvSelectDialog dialog;
    public final int kind;

    public TvSelectClickAction(TvSelectDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        // Closes the sheet first; the listener then gets the kind this action was made with.
        this.dialog.dismiss();
        this.dialog.listener.onSelect(this.kind);
        return Unit.INSTANCE;
    }
}
