// Stand-in: the Cast SDK's analytics protos (protobuf-lite) under renamed names (not served; nothing is sent): called members only
package com.app;

public class ReceiverInfo extends LogMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new ReceiverInfo());
    }

    public static void setReceiverId(ReceiverInfo message, Object value) {
        message.fields.put("receiverId", value);
    }
}
