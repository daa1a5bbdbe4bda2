// Stand-in: appcompat's ToolbarActionBar panel internals under renamed names (merged library code only)
package com.panels;

import android.view.Menu;

public abstract class PanelHost {
    public Counter counter;

    public abstract Menu obtainMenu();
}
