package com.app.widget;

/**
 * A plain form of the Material timepicker's radial layout, with only what DeferredAction case 0
 * calls; its owner brings the whole class in.
 */
public class RadialViewGroup {
    public void initViews() {
    }
}
