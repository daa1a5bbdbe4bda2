// Stand-in: XXPermissions' OnPermissionCallback as R8 renamed it.
package com.permission;

import java.util.ArrayList;

public interface PermissionCallback {
    void onGranted(ArrayList list, boolean all);

    void onPermissionsDenied(ArrayList list);
}
