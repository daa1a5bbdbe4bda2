// Stand-in: the Cast SDK under renamed or obfuscated names (not served; nothing reaches a cast device here): called members only: the expanded controller screen, a plain activity
package com.google.android.gms.cast.framework.media.widget;

import android.app.Activity;

public class ExpandedControllerActivity extends Activity {
    public static int Ylg_2;

    public com.gardelia.StatusEvent lastStatus;

    /** Takes a status update (nothing is shown here). */
    public void onStatusUpdated(com.gardelia.StatusEvent event) {
        lastStatus = event;
    }
}
