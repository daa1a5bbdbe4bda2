// Stand-in: kotlin's Lazy under a renamed name (merged library code only)
package com.lazy;

public interface LazyHolder {
    Object getValue();
}
