// Stand-in: an unidentified library constant holder that merged code reads (RtmpDataSource); the value is not used.
package com.rtmp;

public final class RtmpConstants {
    /** Read at the start of each RTMP read and then ignored. */
    public static final String UNUSED_TEXT = "";
}
