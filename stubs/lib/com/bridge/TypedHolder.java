// Stand-in for a merged library holder (androidx core's AutofillIdCompat is kind 4; the pinned core
// 1.6.0 has none): it keeps the wrapped object and its kind.
package com.bridge;

public final class TypedHolder {
    public final Object value;
    public final int kind;

    public TypedHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
