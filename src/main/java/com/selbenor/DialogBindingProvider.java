/*
 * Binds a dialog's content view, which must already be set, to one of four generated binding
 * classes picked by kind. Callers see only a Function0, so they must cast what invoke returns to
 * the binding they expect.
 */
package com.selbenor;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.databinding.DialogGameTipBinding;
import com.databinding.DialogReplyBinding;
import com.databinding.DialogTvSelectBinding;
import com.databinding.DialogTvTipBinding;

import kotlin.jvm.functions.Function0;

/** The lazy view binding of a dialog's content; kind picks the dialog and its binding. */
public final class DialogBindingProvider implements Function0 {
    public final Dialog dialog;
    public final int kind;

    public DialogBindingProvider(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    /**
     * This is the view that setContentView placed under android.R.id.content. When nothing has
     * been set, getChildAt(0) gives null, so invoke only makes sense after the content view is in
     * place.
     */
    private View content() {
        return ((ViewGroup) this.dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Override
    public final Object invoke() {
        // Kinds 1 and 3 have no case here, so like any unknown number they end in the exception.
        // For example, kind 2 gives a DialogReplyBinding.
        switch (this.kind) {
            case 0:
                return DialogGameTipBinding.bind(content());
            case 2:
                return DialogReplyBinding.bind(content());
            case 4:
                return DialogTvSelectBinding.bind(content());
            case 5:
                return DialogTvTipBinding.bind(content());
            default:
                throw new IllegalStateException("no binding for dialog kind " + this.kind);
        }
    }
}
