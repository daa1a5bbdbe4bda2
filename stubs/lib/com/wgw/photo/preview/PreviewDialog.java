package com.wgw.photo.preview;

import android.app.Dialog;

/**
 * Stand-in for a class of the PhotoPreview library (com.wgw.photo.preview), which no registry
 * serves. A shown photo preview; {@link #dismiss()} closes it.
 */
public class PreviewDialog {
    private final Dialog dialog;
    /** DispatchTask case 23: the preview's state holder. */
    public States states = new States();

    public static class States {
        public void set(int[] states) {
        }
    }

    public PreviewDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
