// Stand-in: a Guava splitter's settings under renamed names (held by TextSplitter).
package com.config;

public class Settings {
}
