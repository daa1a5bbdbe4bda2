// Stand-in: the Cast SDK's session analytics under renamed names (not served; nothing is sent): called members only: one logged command
package com.app;

public class CommandRecord {
    public String name;
    public long requestId;
    public int status;
    public long startTime;
    public long sentTime;
    public long receivedTime;
}
