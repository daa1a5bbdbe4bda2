// Stand-in: Play services internals (a logger holder) under a renamed or obfuscated name; Play services are stand-ins here, no Google service is reached
package com.app;

import com.logging.Logger;

public final class LogHolder {
    public static final Logger LOG = new Logger("CastContext", null);
}
