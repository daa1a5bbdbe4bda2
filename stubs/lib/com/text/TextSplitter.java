// Stand-in: Guava's Splitter as R8 renamed it; the fields the merged supplier reads.
package com.text;

public class TextSplitter {
    public Object provider;
    public Object settings;
}
