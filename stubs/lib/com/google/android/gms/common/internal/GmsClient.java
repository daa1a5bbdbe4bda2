// Stand-in: Play services internals (GmsClient, the base of the Cast API clients); Play services are stand-ins here, no Google service is reached
package com.google.android.gms.common.internal;

import android.os.IInterface;

public class GmsClient {
    public IInterface service;
    /** The client's context. */
    public android.content.Context context;

    /** The connected service's interface (none: nothing connects here). */
    public IInterface getService() {
        return service;
    }

    public android.content.Context getContext() {
        return context;
    }
}
