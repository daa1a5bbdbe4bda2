// Stand-in: Compose ui's content-capture manager as merged code names it (DeferredAction case 13): compares the semantics
// tree with its last snapshot and reports changed text.
package com.uisync;

import androidx.compose.ui.platform.AndroidComposeView;

import com.collection.IntKeyMap;
import com.platform.NodeSnapshot;
import com.semantics.SemanticsItem;

import java.util.ArrayList;
import java.util.List;

public class SemanticsReporter {
    public final AndroidComposeView view;
    public boolean enabled;
    public boolean pendingUpdate;
    public NodeSnapshot previousRoot;
    public IntKeyMap previousNodes = new IntKeyMap();
    public final IntKeyMap nodes = new IntKeyMap();
    public final List<String> reported = new ArrayList<>();

    public SemanticsReporter(AndroidComposeView view) {
        this.view = view;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public IntKeyMap currentNodes() {
        return nodes;
    }

    public void checkForAdded(SemanticsItem root, NodeSnapshot previous) {
    }

    public void checkForChanges(SemanticsItem root, NodeSnapshot previous) {
    }

    public void notifyTextChanged(int id, String text) {
        reported.add(id + ":" + text);
    }
}
