/*
 * Checks a list of runtime permissions against what the context's app holds.
 */
package com.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import java.util.List;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** Whether every one of [permissions] is granted. */
    public static boolean hasAll(Context context, List<String> permissions) {
        for (String permission : permissions) {
            // Returns at the first permission that isn't granted. An empty list gives true.
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}
