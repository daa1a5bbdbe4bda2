// Stand-in: Compose ui's SemanticsConfiguration as merged code names it (DeferredAction case 13): keys and values.
package com.semantics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public class SemanticsConfig implements Iterable<Map.Entry> {
    public final Map<SemanticsKey, Object> values = new LinkedHashMap<>();

    @Override
    public Iterator<Map.Entry> iterator() {
        return (Iterator) values.entrySet().iterator();
    }
}
