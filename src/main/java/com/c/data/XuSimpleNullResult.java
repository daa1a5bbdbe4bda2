package com.c.data;

/** The reply envelope of calls whose {@code data} may be absent. */
public class XuSimpleNullResult<T> extends XuSimpleResult<T> {
    /**
     * Adds no state. The type alone marks replies whose data may be null.
     */
    public XuSimpleNullResult() {
    }

    public XuSimpleNullResult(int code, String msg, T data, TipAction action) {
        super(code, msg, data, action);
    }
}
