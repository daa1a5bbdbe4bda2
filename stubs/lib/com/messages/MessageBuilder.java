// Stand-in: a Cast SDK analytics event builder under a renamed name (the Cast SDK is not served; merged code only)
package com.messages;

public class MessageBuilder {
    public final String name;
    public long timestamp;
    public int type;
    public long start;
    public long end;

    public MessageBuilder(String name) {
        this.name = name;
    }
}
