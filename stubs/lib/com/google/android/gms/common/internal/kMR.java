// Stand-in: Play services internals (GmsClient) under a renamed or obfuscated name; Play services are stand-ins here, no Google service is reached
package com.google.android.gms.common.internal;

import android.os.IInterface;

public class kMR {
    public IInterface service;
    /** The client's context under its obfuscated name. */
    public android.content.Context Ucu_2;

    /** The connected service's interface (none: nothing connects here). */
    public IInterface OAh() {
        return service;
    }
}
