// Stand-in: the Cast SDK's analytics protos (protobuf-lite) under renamed names (not served; nothing is sent): called members only
package com.app;

public class EventStat extends LogMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new EventStat());
    }

    public static void setCode(EventStat message, Object value) {
        message.fields.put("code", value);
    }

    public static void setFirstOffset(EventStat message, Object value) {
        message.fields.put("firstOffset", value);
    }

    public static void setFlag(EventStat message, Object value) {
        message.fields.put("flag", value);
    }

    public static void setLastOffset(EventStat message, Object value) {
        message.fields.put("lastOffset", value);
    }

    public static void setType(EventStat message, Object value) {
        message.fields.put("type", value);
    }
}
