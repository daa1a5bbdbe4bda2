// Stand-in: XXPermissions' OnPermissionCallback under a renamed name.
package com.permission;

import java.util.ArrayList;

public interface PermissionCallback {
    void onGranted(ArrayList list, boolean all);

    void onPermissionsDenied(ArrayList list);
}
