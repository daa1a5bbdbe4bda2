// Stand-in: the Cast SDK's internal ConnectivityMonitor network callback under a renamed name (the Cast SDK is not served)
package com.callback;

import android.net.ConnectivityManager;

public final class NetworkCallback extends ConnectivityManager.NetworkCallback {
    public final Object owner;
    public final int kind;

    public NetworkCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
