// Stand-in: a Guava provider as R8 renamed it.
package com.lazy;

public interface ValueProvider {
}
