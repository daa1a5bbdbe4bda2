package com.actions;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** An action run on a view after a delay; kind 0 focuses the view and opens the keyboard for it. */
public class DelayedViewAction implements Runnable {
    private final View view;
    private final int kind;

    public DelayedViewAction(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Focus comes first, because the keyboard is shown for the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no input service, the view only takes focus and no keyboard opens.
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
