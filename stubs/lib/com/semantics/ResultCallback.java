// Stand-in: Compose's measure-and-semantics-check runnable owner (renamed), only what DispatchTask case 28 uses.
package com.semantics;

import androidx.compose.ui.platform.AndroidComposeView;

public class ResultCallback {
    public AndroidComposeView view;
    public boolean semanticsCheckPending;

    public void checkForSemanticsChanges() {
    }
}
