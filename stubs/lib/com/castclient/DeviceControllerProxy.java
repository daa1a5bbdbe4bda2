// Stand-in: the Cast SDK under renamed names (not served; nothing reaches a cast device here): called members only: ICastDeviceController's proxy
package com.castclient;

import android.os.IBinder;
import android.os.IInterface;

import com.binder.BinderProxy;

public class DeviceControllerProxy extends BinderProxy implements IInterface {
    public DeviceControllerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.cast.internal.ICastDeviceController");
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
