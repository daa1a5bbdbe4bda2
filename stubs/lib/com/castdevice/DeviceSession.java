// Stand-in: the Cast SDK under renamed names (not served; nothing reaches a cast device here): called members only: the cast client's pending launch/join result
package com.castdevice;

import com.castclient.ClientLogger;
import com.tasks.ResultSource;

public class DeviceSession {
    public static final ClientLogger logger = new ClientLogger("CastClient");

    public final Object lock = new Object();
    public ResultSource pendingResult;
    public boolean connected;
    public int lastFailure;

    public boolean isConnected() {
        return connected;
    }

    /** Fails the pending result with a status code and clears it. */
    public void failPending(int statusCode) {
        lastFailure = statusCode;
        pendingResult = null;
    }
}
