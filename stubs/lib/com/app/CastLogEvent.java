// Stand-in: the Cast SDK's analytics protos (protobuf-lite) under renamed names (not served; nothing is sent): called members only
package com.app;

public class CastLogEvent extends LogMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new CastLogEvent());
    }

    public static void setAppId(CastLogEvent message, Object value) {
        message.fields.put("appId", value);
    }

    public static void setClientInfo(CastLogEvent message, Object value) {
        message.fields.put("clientInfo", value);
    }

    public static void setDeviceId(CastLogEvent message, Object value) {
        message.fields.put("deviceId", value);
    }

    public static void setDeviceInfo(CastLogEvent message, Object value) {
        message.fields.put("deviceInfo", value);
    }

    public static void setSessionId(CastLogEvent message, Object value) {
        message.fields.put("sessionId", value);
    }

    public static void setStats(CastLogEvent message, Object value) {
        message.fields.put("stats", value);
    }
}
