package com.wgw.photo.preview;

/**
 * Stand-in for a class of the PhotoPreview library (com.wgw.photo.preview), which no registry
 * serves. Only what the app's merged click handler uses: the preview that a close button belongs to.
 */
public class PreviewPage {
    public PreviewDialog dialog;
    /** DispatchTask case 20: the preview image, and the view shown while it has no drawable. */
    public android.widget.ImageView imageView;
    public android.view.View loadingView;

    public PreviewPage(PreviewDialog preview) {
        dialog = preview;
    }
}
