// Stand-in: XXPermissions' activity starter under a renamed name (the library is not in the build)
package com.launch;

import android.content.Intent;

public interface IntentLauncher {
    void startActivityResult(Intent intent);
}
