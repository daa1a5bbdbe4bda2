// Stand-in: Play services internals under renamed names (Play services are stand-ins here; no Google service is reached): called members only: IAccountAccessor's binder proxy
package com.common;

import android.os.IBinder;

public class AccountAccessorProxy implements AccountAccessor {
    private final IBinder remote;
    public final String descriptor;

    public AccountAccessorProxy(IBinder remote, String descriptor, int flags) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
