// Stand-in: androidx ProcessLifecycleOwner under a renamed name, only what DispatchTask's default case reads.
package com.lifecycle;

public class AppLifecycleOwner {
    public int resumedCount;
    public int startedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public EventRegistry registry = new EventRegistry();
}
