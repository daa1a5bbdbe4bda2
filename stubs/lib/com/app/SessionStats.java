// Stand-in: the Cast SDK's analytics protos (protobuf-lite) under renamed names (not served; nothing is sent): called members only
package com.app;

public class SessionStats extends LogMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new SessionStats());
    }

    public static void setCommands(SessionStats message, Object value) {
        message.fields.put("commands", value);
    }

    public static void setCounters(SessionStats message, Object value) {
        message.fields.put("counters", value);
    }

    public static void setErrors(SessionStats message, Object value) {
        message.fields.put("errors", value);
    }

    public static void setEventCount(SessionStats message, Object value) {
        message.fields.put("eventCount", value);
    }

    public static void setEvents(SessionStats message, Object value) {
        message.fields.put("events", value);
    }

    public static void setLiveStats(SessionStats message, Object value) {
        message.fields.put("liveStats", value);
    }

    public static void setReceiverInfo(SessionStats message, Object value) {
        message.fields.put("receiverInfo", value);
    }

    public static void setReceiverSessionHash(SessionStats message, Object value) {
        message.fields.put("receiverSessionHash", value);
    }
}
