// Stand-in: Play services internals (RemoteCall) under a renamed or obfuscated name; Play services are stand-ins here, no Google service is reached
package com.app;

public interface Parcelable2 {
    void accept(Object client, Object source);
}
