// Stand-in: appcompat's ToolbarActionBar panel internals under renamed names (merged library code only)
package com.panels;

import android.view.Menu;
import android.view.View;

public interface Counter {
    boolean onCreatePanelMenu(int featureId, Menu menu);

    boolean onPreparePanel(int featureId, View view, Menu menu);
}
