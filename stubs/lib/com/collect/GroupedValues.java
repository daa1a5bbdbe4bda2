// Stand-in: Guava's immutable collections under renamed names (com.collect), handing on to the real Guava (merged library code only)
package com.collect;

import com.google.common.collect.ArrayListMultimap;

public class GroupedValues {
    public final ArrayListMultimap values = ArrayListMultimap.create();
}
