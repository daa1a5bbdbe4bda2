// Stand-in: EasyFloat's OnPermissionResult (not served), as merged code names it (DeferredAction case 14).
package com.floatlistener;

public interface OverlayPermissionListener {
    void onGranted();

    void onDenied(String reason);
}
