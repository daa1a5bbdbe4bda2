// Stand-in: a Guava provider under a renamed name.
package com.lazy;

public interface ValueProvider {
}
