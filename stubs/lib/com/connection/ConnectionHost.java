// Stand-in: Play services' client connection internals under renamed names (Play services are stand-ins here)
package com.connection;

import com.google.android.gms.common.ConnectionResult;

public class ConnectionHost {
    public FailureCallback failureCallback;

    /** Told when the connection fails. */
    public interface FailureCallback {
        void onFailure(ConnectionResult result);
    }
}
