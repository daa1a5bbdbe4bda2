// Stand-in: Google DataTransport's scheduler under renamed names (no telemetry runs here; merged library code only)
package com.encoding;

import com.backend.Backend;
import com.transport.TransportEvent;

public interface EncodingBackend extends Backend {
    TransportEvent encode(TransportEvent event);
}
