// Stand-in: EasyFloat's PermissionFragment (not served), as merged code names it (DeferredAction case 14): the listener
// that hears the overlay-permission result.
package com.floatwindow;

import android.app.Fragment;

import com.floatlistener.OverlayPermissionListener;

public class OverlayPermissionFragment extends Fragment {
    public static OverlayPermissionListener listener;
}
