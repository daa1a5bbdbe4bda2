// Stand-in: Guava's Splitter.SplittingIterator under a renamed name (Guava's form is abstract and package-private);
// it yields the whole sequence as one part.
package com.common;

import com.text.TextSplitter;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class SplitIterator implements Iterator<String> {
    private String next;

    public SplitIterator(Object strategy, TextSplitter splitter, CharSequence sequence, int kind) {
        next = sequence.toString();
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public String next() {
        if (next == null) {
            throw new NoSuchElementException();
        }
        String value = next;
        next = null;
        return value;
    }
}
