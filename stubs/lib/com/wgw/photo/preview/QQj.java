package com.wgw.photo.preview;

import android.app.Dialog;

/**
 * Stand-in for a class of the PhotoPreview library (com.wgw.photo.preview), which no registry
 * serves; R8 kept it under this name. A shown photo preview; {@link #QQj()} closes it.
 */
public class QQj {
    private final Dialog dialog;
    /** DispatchTask case 23: the preview's state holder. */
    public States BGL = new States();

    public static class States {
        public void kMR(int[] states) {
        }
    }

    public QQj(Dialog dialog) {
        this.dialog = dialog;
    }

    public void QQj() {
        dialog.dismiss();
    }
}
