// Stand-in: Guava's Splitter.Strategy as R8 renamed it.
package com.common;

import com.text.TextSplitter;
import java.util.Iterator;

public interface SplitStrategy {
    Iterator split(TextSplitter splitter, CharSequence sequence);
}
