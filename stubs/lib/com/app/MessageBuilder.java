// Stand-in: the Cast SDK's analytics protos (protobuf-lite) under renamed names (not served; nothing is sent): called members only
package com.app;

public class MessageBuilder {
    public LogMessage instance;

    public MessageBuilder(LogMessage instance) {
        this.instance = instance;
    }

    /** protobuf-lite copies a built message before it changes again; these messages are never shared. */
    public void ensureMutable() {
    }

    public Object build() {
        return instance;
    }
}
