package com.state;

import java.io.Closeable;

public final class AppState {
    private AppState() {
    }

    /** Closes [resource] after [cause]; a failure to close is added to [cause]. */
    public static void closeFinally(Closeable resource, Throwable cause) {
        // A null resource is skipped.
        if (resource == null) return;
        try {
            resource.close();
        } catch (Throwable closeError) {
            // With no cause, the close error is dropped rather than thrown.
            if (cause != null) cause.addSuppressed(closeError);
        }
    }
}
