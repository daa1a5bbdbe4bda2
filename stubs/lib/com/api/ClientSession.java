// Stand-in: Play services internals under renamed names (Play services are stand-ins here; no Google service is reached): called members only: a GoogleApiManager client session
package com.api;

import com.google.android.gms.common.ConnectionResult;

public class ClientSession {
    public ConnectionResult lastFailure;

    public void onConnectionFailed(ConnectionResult result, Exception cause) {
        lastFailure = result;
    }
}
