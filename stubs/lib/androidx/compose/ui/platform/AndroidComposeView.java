// Stand-in: Compose ui's AndroidComposeView (Compose is not in the build), with only the members merged code calls (DeferredAction case 13).
package androidx.compose.ui.platform;

import androidx.compose.ui.semantics.SemanticsOwner;

public class AndroidComposeView {
    private final SemanticsOwner semanticsOwner = new SemanticsOwner();

    /** The last motion event the view received, and when it last laid out (merged code replays it). */
    public android.view.MotionEvent previousMotionEvent;
    public long relayoutTime;

    /**
     * Always false in this stub, unlike View, which returns true.
     */
    public boolean removeCallbacks(Runnable action) {
        return false;
    }

    /** Sends a copy of the event with another action, as if it had come in again. */
    public void sendSimulatedEvent(android.view.MotionEvent event, int action, long eventTime, boolean forceHover) {
    }

    /** DispatchTask case 27: the pending hover-exit flag, and the dispatch of the stored event. */
    public boolean hoverExitReceived;

    public void sendMotionEvent(android.view.MotionEvent event) {
    }

    /** Measures and lays out pending nodes; the stand-in has none. */
    public void measureAndLayout(boolean sendPointerUpdate) {
    }

    /** CinemaSessionHolder's pointer merge: a screen position in local coordinates (no offset here). */
    public long screenToLocal(long positionOnScreen) {
        return positionOnScreen;
    }

    public SemanticsOwner getSemanticsOwner() {
        return semanticsOwner;
    }
}
