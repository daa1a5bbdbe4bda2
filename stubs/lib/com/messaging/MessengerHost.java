// Stand-in: androidx.media's service messenger registry under a renamed name (merged library code only)
package com.messaging;

import java.util.HashMap;
import java.util.Map;

public class MessengerHost {
    public final Pending pending = new Pending();
    public final Owner owner = new Owner();

    /** The connected clients, by binder. */
    public static final class Pending {
        public final Map<Object, Object> clients = new HashMap<>();
    }

    /** The messenger owner. */
    public static final class Owner {
        public Object target;
    }
}
