// Stand-in: the Cast SDK's analytics protos (protobuf-lite) under renamed names (not served; nothing is sent): called members only
package com.app;

public class LiveStat extends LogMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new LiveStat());
    }

    public static void setDuration(LiveStat message, Object value) {
        message.fields.put("duration", value);
    }

    public static void setState(LiveStat message, Object value) {
        message.fields.put("state", value);
    }
}
