package com.selbenor;

import android.app.Dialog;

import com.databinding.DialogGameTipBinding;

import kotlin.jvm.functions.Function0;

/** The lazy view binding of a dialog of this package, by mode (0: the sb cash tip). */
public final class DialogBindingProvider implements Function0<Object> {
    public final int mode;
    public final Dialog dialog;

    public DialogBindingProvider(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            default:
                return DialogGameTipBinding.bind(this.dialog.getWindow().getDecorView());
        }
    }
}
