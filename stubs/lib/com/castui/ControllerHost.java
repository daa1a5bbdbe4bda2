// Stand-in: the Cast SDK under renamed or obfuscated names (not served; nothing reaches a cast device here): called members only: the expanded controller's listener
package com.castui;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

public class ControllerHost {
    public ExpandedControllerActivity activity;
}
