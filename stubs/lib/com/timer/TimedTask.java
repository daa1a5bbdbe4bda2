// Stand-in: the Jetty 7/8 client's Timeout.Task under a renamed name (merged library code only).
package com.timer;

public abstract class TimedTask {
    public abstract void onTimeout();
}
