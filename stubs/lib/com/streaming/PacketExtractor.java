// Stand-in: media3's RTSP internals under a renamed name (only merged library code reaches them)
package com.streaming;

public class PacketExtractor {
    public boolean hasReadFirstPacket;
    public long firstTimestamp = -9223372036854775807L;
    public int firstSequenceNumber = -1;
}
