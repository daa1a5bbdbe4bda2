// Stand-in: the Cast SDK's session analytics under renamed names (not served; nothing is sent): called members only: one counter
package com.app;

import java.util.concurrent.atomic.AtomicInteger;

public class Counter {
    public String name;
    public final AtomicInteger count = new AtomicInteger();
    public long startTime;
    public long firstTime;
    public long lastTime;
}
