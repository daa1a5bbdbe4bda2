// Stand-in: protobuf-lite's MessageInfoFactory under a renamed name (shaded in Play services; merged library code only)
package com.app;

public interface Serializer {
    boolean supportsType(Class clazz);

    MessageInfo getMessageInfo(Class clazz);
}
