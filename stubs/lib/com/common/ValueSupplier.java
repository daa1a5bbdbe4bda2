// Stand-in: Guava's Supplier and Function under renamed names.
package com.common;

public interface ValueSupplier {
    Object supply();

    Object apply(Object input);
}
