// Stand-in: AccessibilityManager's TouchExplorationStateChangeListener under the name merged code implements.
package com.accessibility;

import android.view.accessibility.AccessibilityManager;

public interface TouchExplorationListener extends AccessibilityManager.TouchExplorationStateChangeListener {
}
