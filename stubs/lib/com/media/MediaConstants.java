// Stand-in: media3 internals under renamed names (merged library code only): called members only: C's UUIDs
package com.media;

import java.util.UUID;

public final class MediaConstants {
    public static final UUID defaultUuid = new UUID(0L, 0L);
}
