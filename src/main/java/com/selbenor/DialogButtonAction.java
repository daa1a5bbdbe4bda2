/*
 * Handles clicks on the agreement dialog's buttons, with the same shape as ConfirmButtonAction.
 * invoke receives the tapped view, picks a branch by mode, runs one of the dialog's stored
 * callbacks and then dismisses the dialog.
 */
package com.selbenor;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Mode 0 runs the dialog's cancel callback, any other mode its confirm callback. */
public final class DialogButtonAction implements Function1 {
    public final int mode;
    public final AgreementDialog dialog;

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        switch (this.mode) {
            case 0:
                onCancelButton(it);
                return Unit.INSTANCE;
            default:
                onConfirmButton(it);
                return Unit.INSTANCE;
        }
    }

    public DialogButtonAction(AgreementDialog agreementDialog, int mode) {
        this.mode = mode;
        this.dialog = agreementDialog;
    }

    private void onCancelButton(View it) {
        // A null view fails here with an exception before any callback runs.
        Intrinsics.checkNotNullParameter(it, "it");
        AgreementDialog agreementDialog = this.dialog;
        agreementDialog.onCancel.invoke();
        agreementDialog.dismiss();
    }

    private void onConfirmButton(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AgreementDialog agreementDialog = this.dialog;
        // The callback runs first and dismiss second, so an exception from onConfirm leaves the
        // dialog on screen.
        agreementDialog.onConfirm.invoke();
        agreementDialog.dismiss();
    }
}
