// Stand-in: a library's view presenter (unidentified, renamed), only what DispatchTask case 19 calls.
package com.presenter;

import android.widget.FrameLayout;

public class ViewPresenter {
    public void attach(PresentedView content, FrameLayout container, boolean animate) {
    }
}
