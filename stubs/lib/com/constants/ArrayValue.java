// Stand-in: kotlin-reflect's annotation-argument visitor under renamed names (merged library code only): called members only: ArrayValue, holding its elements
package com.constants;

import com.lists.FixedList;

public class ArrayValue {
    public final FixedList value;

    public ArrayValue(FixedList value) {
        this.value = value;
    }
}
