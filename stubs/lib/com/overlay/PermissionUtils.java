// Stand-in: EasyFloat's PermissionUtils (not served): asks the platform whether the app may draw overlays.
package com.overlay;

import android.app.Activity;
import android.provider.Settings;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static boolean hasOverlayPermission(Activity activity) {
        return Settings.canDrawOverlays(activity);
    }
}
