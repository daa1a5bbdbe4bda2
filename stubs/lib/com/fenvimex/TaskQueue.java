// Stand-in: the Jetty 7/8 client under renamed names (merged library code only): called members only: HttpConnection
package com.fenvimex;

public class TaskQueue {
    public PendingRequest dispatcher = new PendingRequest();
}
