// Stand-in: Guava's Splitter.Strategy under a renamed name.
package com.common;

import com.text.TextSplitter;
import java.util.Iterator;

public interface SplitStrategy {
    Iterator split(TextSplitter splitter, CharSequence sequence);
}
