// Stand-in: kotlin's compacted read-only list under a renamed name (merged library code only)
package com.lists;

import java.util.ArrayList;
import java.util.Collection;

public class FixedList extends ArrayList<Object> {
    public FixedList(Collection<?> elements) {
        super(elements);
    }
}
