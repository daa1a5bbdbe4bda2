// Stand-in: Play services internals under renamed names (Play services are stand-ins here; no Google service is reached): called members only: GoogleApiManager's connection of one client
package com.connect;

import com.google.android.gms.common.ConnectionResult;

public class ClientConnection {
    public Object manager;
    public Object apiKey;
    public Object client;
    public boolean connected;
    public Object accountAccessor;
    public Object scopes;
    public ConnectionResult failure;

    public void reportFailure(ConnectionResult result) {
        failure = result;
    }
}
