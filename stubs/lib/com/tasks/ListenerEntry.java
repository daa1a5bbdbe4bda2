// Stand-in: Play services internals under a renamed or obfuscated name (Play services are stand-ins here; no Google service is reached): called members only (the Tasks listener entry)
package com.tasks;

public class ListenerEntry {
    public final Object lock = new Object();
    public Object listener;
}
