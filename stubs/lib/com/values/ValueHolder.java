// Stand-in: Guava's MoreObjects.ToStringHelper.ValueHolder under a renamed name (merged library code only)
package com.values;

public class ValueHolder {
    public Object value;
    public ValueHolder next;

    public ValueHolder(int kind, boolean flag) {
    }
}
