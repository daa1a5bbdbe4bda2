// Stand-in: Play services' ObjectWrapper under a renamed name (Play services are stand-ins here): an object passed as a binder in this process
package com.dynamic;

import android.os.Binder;
import android.os.IBinder;

public final class BinderWrapper extends Binder implements IWrapper {
    private final Object wrapped;

    public BinderWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public static IWrapper asInterface(IBinder binder) {
        return binder instanceof IWrapper ? (IWrapper) binder : null;
    }

    public static Object unwrap(IWrapper wrapper) {
        // Other wrappers give null; Play services reflects, else throws.
        return wrapper instanceof BinderWrapper ? ((BinderWrapper) wrapper).wrapped : null;
    }
}
