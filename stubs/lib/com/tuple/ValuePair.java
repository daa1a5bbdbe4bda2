// Stand-in: a renamed pair type (kotlin.Pair under a renamed name), as DispatchTask case 13 builds it.
package com.tuple;

public class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
