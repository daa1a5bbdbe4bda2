// Stand-in: the Cast SDK's session analytics under renamed names (not served; nothing is sent): called members only: the analytics event logger (logs nothing)
package com.app;

public class CastAnalytics {
    public int logged;

    public void log(Object event, int eventCode) {
        logged++;
    }
}
