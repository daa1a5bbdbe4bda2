// Stand-in: a protobuf-lite message (shaded in Play services / Cast) under its renamed name (merged library code only).
package com.app;

import java.util.concurrent.ConcurrentHashMap;

public class ProtoMessage {
    private static final ConcurrentHashMap<Class<?>, ProtoMessage> defaults = new ConcurrentHashMap<>();

    /** The message class's default instance (made with its no-argument constructor). */
    public static ProtoMessage getDefaultInstance(Class<? extends ProtoMessage> type) throws Exception {
        ProtoMessage instance = defaults.get(type);
        if (instance == null) {
            instance = type.getDeclaredConstructor().newInstance();
            defaults.put(type, instance);
        }
        return instance;
    }

    /** protobuf-lite's method table: 3 asks for the message info (none: no schema here). */
    public Object dynamicMethod(int method, Object arg) {
        return null;
    }
}
