// Stand-in: Play services internals (a Cast service proxy) under a renamed or obfuscated name; Play services are stand-ins here, no Google service is reached
package com.app;

import android.os.IBinder;

import com.binder.BaseProxy;

public class ServiceProxy extends BaseProxy {
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
