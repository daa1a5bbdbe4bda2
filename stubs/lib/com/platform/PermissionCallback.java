// Stand-in: XXPermissions' OnPermissionCallback under a renamed name (the library is not in the build)
package com.platform;

import java.util.ArrayList;

public interface PermissionCallback {
    void onPermissionGranted(ArrayList permissions);

    void showPermissionDialog(ArrayList permissions, boolean neverAskAgain);
}
