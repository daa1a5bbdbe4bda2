// Stand-in: androidx.core's TraceCompat and emoji2's MetadataListReader in the form merged code calls them (TaskRunnable kind 10).
package com.support;

import android.os.Trace;

import java.nio.ByteBuffer;

public final class SupportUtils {
    private SupportUtils() {
    }

    public static void beginTrace(String section) {
        Trace.beginSection(section);
    }

    /** The font's metadata table; the stand-in keeps the bytes as they are. */
    public static Object readMetadata(ByteBuffer buffer) {
        return buffer.asReadOnlyBuffer();
    }
}
