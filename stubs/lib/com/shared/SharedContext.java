// Stand-in: Play services internals (CastContext) under a renamed or obfuscated name; Play services are stand-ins here, no Google service is reached
package com.shared;

import com.logging.Logger;

public class SharedContext {
    public static final Logger LOG = new Logger("CastContext", null);
    /** The shared context (none: no Cast framework here). */
    public static SharedContext instance;
    public final State state = new State();

    /** The context's state holder. */
    public static final class State {
        public Object value;
    }
}
