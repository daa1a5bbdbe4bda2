// Stand-in: Guava's Supplier and Function as R8 merged and renamed them.
package com.common;

public interface ValueSupplier {
    Object supply();

    Object apply(Object input);
}
