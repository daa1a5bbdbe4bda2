// Stand-in: Play services' client connection internals under renamed names (Play services are stand-ins here)
package com.connection;

public class ClientSession {
    public ServiceClientHolder holder;
    public com.service.ServiceClient signOutHandler = new com.service.ServiceClient();
    public boolean started;

    public void start() {
        started = true;
    }

    /** Unused holder type. */
    public static final class ServiceClientHolder {
    }
}
