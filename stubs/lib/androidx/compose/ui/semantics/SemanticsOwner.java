// Stand-in: Compose ui's SemanticsOwner (Compose is not in the build); it gives the root node.
package androidx.compose.ui.semantics;

import com.semantics.SemanticsItem;

public class SemanticsOwner {
    private final SemanticsItem root = new SemanticsItem(0);

    public SemanticsItem getUnmergedRootSemanticsNode() {
        return root;
    }
}
