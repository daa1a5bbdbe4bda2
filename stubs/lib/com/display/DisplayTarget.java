// Stand-in: an unidentified library's frame target under a renamed name (merged library code only)
package com.display;

public interface DisplayTarget {
}
