// Stand-in: the Cast SDK's analytics protos (protobuf-lite) under renamed names (not served; nothing is sent): called members only
package com.app;

public class ClientInfo extends LogMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new ClientInfo());
    }

    public static void setPackageName(ClientInfo message, Object value) {
        message.fields.put("packageName", value);
    }

    public static void setVersion(ClientInfo message, Object value) {
        message.fields.put("version", value);
    }
}
