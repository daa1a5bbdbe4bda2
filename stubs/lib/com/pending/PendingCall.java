// Stand-in: an unidentified library's pending call reached only by merged code (DeferredAction case 27).
package com.pending;

import java.util.ArrayList;
import java.util.List;

public class PendingCall {
    public boolean finished;
    public CallListener listener;
    public Object result;
    public Owner owner = new Owner();

    public static class Owner {
        public final List<PendingCall> pending = new ArrayList<>();
    }
}
