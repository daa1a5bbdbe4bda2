// Stand-in: Play services' binder stub base (com.google.android.gms.internal zzb) under a renamed name (Play services are stand-ins here)
package com.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class BinderStub extends Binder implements IInterface {
    public BinderStub(String descriptor, int unused) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Handles one call; false for an unknown code. */
    public abstract boolean onTransact(int code, Parcel data, Parcel reply);

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
        if (code > IBinder.FIRST_CALL_TRANSACTION - 1 && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(getInterfaceDescriptor());
            if (onTransact(code, data, reply)) return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
