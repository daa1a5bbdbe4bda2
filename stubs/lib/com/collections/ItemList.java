// Stand-in: Guava's ImmutableList under a renamed name (merged library code only)
package com.collections;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Mutable and takes null elements, unlike Guava's ImmutableList, which throws for both.
 */
public class ItemList<E> extends ArrayList<E> {
    public ItemList(Collection<E> items) {
        super(items);
    }
}
