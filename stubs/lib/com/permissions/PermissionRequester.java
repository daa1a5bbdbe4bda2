// Stand-in: XXPermissions' request runner under renamed names (not in the build; merged library code only)
package com.permissions;

import android.app.Activity;

import com.listeners.PermissionListener;

import java.util.List;

/** Requests nothing: no permission library is in this build. */
public final class PermissionRequester {
    private PermissionRequester() {
    }

    public static void request(Activity activity, List permissions, PermissionListener listener) {
    }
}
