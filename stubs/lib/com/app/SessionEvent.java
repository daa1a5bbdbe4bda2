// Stand-in: the Cast SDK's session analytics under renamed names (not served; nothing is sent): called members only: one logged event
package com.app;

public class SessionEvent {
    public int type;
    public long timestamp;
    public long sessionStartTime;
    public Integer code;
    public Boolean flag;
}
