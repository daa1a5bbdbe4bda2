// Stand-in: Compose ui's AndroidComposeView (Compose is not in the build), with only the members merged code calls (DeferredAction case 13).
package androidx.compose.ui.platform;

import androidx.compose.ui.semantics.SemanticsOwner;

public class AndroidComposeView {
    private final SemanticsOwner semanticsOwner = new SemanticsOwner();

    /** Measures and lays out pending nodes; the stand-in has none. */
    public void a67(boolean sendPointerUpdate) {
    }

    public SemanticsOwner getSemanticsOwner() {
        return semanticsOwner;
    }
}
