// Stand-in: a library's registered receiver as merged code names it (TaskRunnable kind 2).
package com.receiver;

public class ReceiverRegistration {
    public Object context;
    public Object receiver;
}
