// Stand-in: Guava's Splitter under a renamed name; the fields the merged supplier reads.
package com.text;

public class TextSplitter {
    public Object provider;
    public Object settings;
}
