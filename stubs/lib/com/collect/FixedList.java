// Stand-in: Guava's immutable collections under renamed names (com.collect), handing on to the real Guava (merged library code only)
package com.collect;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;
import java.util.List;

public class FixedList extends AbstractList {
    private final ImmutableList items;

    FixedList(ImmutableList items) {
        this.items = items;
    }

    public static FixedList copyOf(List list) {
        return new FixedList(ImmutableList.copyOf(list));
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
