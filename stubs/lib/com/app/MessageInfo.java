// Stand-in: protobuf-lite's MessageInfo under a renamed name (shaded in Play services; merged library code only)
package com.app;

public interface MessageInfo {
}
