/*
 * Pairs a cancelled flag with an optional CancellationException, and offers one shared cancelled
 * and one shared not-cancelled instance, both without a cause, built once when the class
 * initializes.
 */
package com.common;

import java.util.concurrent.CancellationException;

public final class CancelState {
    public final CancellationException cause;
    // Shared instances are left null when the settings flag asks for none.
    public static CancelState NOT_CANCELLED;
    static {
        NOT_CANCELLED = CancelSettings.noSharedInstances ? null : new CancelState(false, null);
    }
    public static CancelState CANCELLED;
    static {
        CANCELLED = CancelSettings.noSharedInstances ? null : new CancelState(true, null);
    }

    public final boolean cancelled;

    /**
     * The cause may be null, as both shared instances pass it.
     */
    public CancelState(boolean cancelled, CancellationException cause) {
        this.cancelled = cancelled;
        this.cause = cause;
    }

}
