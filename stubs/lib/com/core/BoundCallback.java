// Stand-in: a merged per-item mapping lambda that CallbackAdapter's list-mapping case builds; not run by the app.
package com.core;

public final class BoundCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Object holder;
    public final Object value;
    public final int kind;

    public BoundCallback(Object holder, Object value, int kind) {
        this.holder = holder;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return item;
    }
}
