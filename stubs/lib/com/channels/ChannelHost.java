// Stand-in: a single-value channel of an unidentified library under a renamed name (merged library code only)
package com.channels;

public class ChannelHost {
    public static final Object NONE = new Object();
    public final Object lock = new Object();
    public Object pending = NONE;
    public Object delivered;

    public void deliver(Object value) {
        this.delivered = value;
    }
}
