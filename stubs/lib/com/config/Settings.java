// Stand-in: a Guava splitter's settings as R8 renamed them (held by TextSplitter).
package com.config;

public class Settings {
}
