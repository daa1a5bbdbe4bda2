// Stand-in: DataTransport under renamed names (not in the build; no telemetry is sent): called members only: the work-initializer Provider
package com.sydedor;

public interface EmojiMetadataRepo {
    Object get();
}
