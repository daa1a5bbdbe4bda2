// Stand-in: a listener hub of an unidentified library under renamed names (merged library code only)
package com.listeners;

import java.util.ArrayList;
import java.util.List;

public class ListenerHub {
    public final List listeners = new ArrayList();
    public ListenerEvent event;
    public Throwable lastFailure;

    public static void deliver(ListenerHub hub, Throwable failure) {
        hub.lastFailure = failure;
    }
}
