package com.app.bridge;

/** A holder of one object, told apart by its kind (kind 0: the process-wide holder of FactoryHelper.getInstance; kind 1: a codec's buffer enqueuer on SDK 36, ComponentHost). */
public class VodSessionHolder implements com.core.BufferEnqueuer {
    public final Object target;
    public final int kind;
    /** The value the holder hands on (an input method's content, a session value). */
    public Object value;

    public VodSessionHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
