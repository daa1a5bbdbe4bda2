// Stand-in: the future library's cancellation-cause setting under a renamed name (merged library code only).
package com.common;

public final class CancelSettings {
    /** When set, cancellations carry their own cause, so no shared instances are made. */
    public static final boolean noSharedInstances = false;
}
