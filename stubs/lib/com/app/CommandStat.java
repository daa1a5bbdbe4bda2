// Stand-in: the Cast SDK's analytics protos (protobuf-lite) under renamed names (not served; nothing is sent): called members only
package com.app;

public class CommandStat extends LogMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new CommandStat());
    }

    public static void setCommandType(CommandStat message, Object value) {
        message.fields.put("commandType", value);
    }

    public static void setReceivedOffset(CommandStat message, Object value) {
        message.fields.put("receivedOffset", value);
    }

    public static void setRequestId(CommandStat message, Object value) {
        message.fields.put("requestId", value);
    }

    public static void setSentOffset(CommandStat message, Object value) {
        message.fields.put("sentOffset", value);
    }

    public static void setStatus(CommandStat message, Object value) {
        message.fields.put("status", value);
    }
}
