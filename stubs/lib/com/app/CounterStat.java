// Stand-in: the Cast SDK's analytics protos (protobuf-lite) under renamed names (not served; nothing is sent): called members only
package com.app;

public class CounterStat extends LogMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new CounterStat());
    }

    public static void setCount(CounterStat message, Object value) {
        message.fields.put("count", value);
    }

    public static void setFirstOffset(CounterStat message, Object value) {
        message.fields.put("firstOffset", value);
    }

    public static void setLastOffset(CounterStat message, Object value) {
        message.fields.put("lastOffset", value);
    }

    public static void setName(CounterStat message, Object value) {
        message.fields.put("name", value);
    }
}
