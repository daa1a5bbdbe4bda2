package com.wgw.photo.preview;

/**
 * Stand-in for a class of the PhotoPreview library (com.wgw.photo.preview), which no registry
 * serves; R8 kept it under this name. Only what the app's merged click handler uses: the preview
 * that a close button belongs to.
 */
public class kMR {
    public QQj QQj;
    /** DispatchTask case 20: the preview image, and the view shown while it has no drawable. */
    public android.widget.ImageView nkP;
    public android.view.View Ucu;

    public kMR(QQj preview) {
        QQj = preview;
    }
}
