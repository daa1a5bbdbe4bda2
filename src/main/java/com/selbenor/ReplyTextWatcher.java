/*
 * Refreshes the reply sheet's send-button opacity and its character counter after every edit of
 * the watched text. The counter's format string comes from the dialog's countTipResId.
 */
package com.selbenor;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.databinding.DialogReplyBinding;

/** Keeps the reply sheet's send button and counter in step with its text (kind 1: the reply sheet). */
public final class ReplyTextWatcher implements TextWatcher {
    private final DialogReplyBinding binding;
    private final Context context;
    private final ReplyInputDialog dialog;
    private final int kind;

    public ReplyTextWatcher(DialogReplyBinding binding, Context context, ReplyInputDialog dialog, int kind) {
        this.binding = binding;
        this.context = context;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Empty text dims the send button to half opacity, and any text shows it fully. The length is
     * formatted into the dialog's count string, so with 12 characters its placeholder gets 12.
     * That string must therefore take one integer.
     */
    @Override
    public void afterTextChanged(Editable s) {
        binding.btnSend.setAlpha(s.length() == 0 ? 0.5f : 1f);
        binding.txtCount.setText(String.format(context.getString(dialog.countTipResId), s.length()));
    }
}
