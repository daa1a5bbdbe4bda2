/*
 * Maps Operation constants to small case numbers 1 to 3, indexed by ordinal. The table is filled
 * once when the class loads, and every other slot stays 0.
 */
package com.obtalix.version;

import com.record.Operation;

/**
 * Switch lookup table for {@link Operation} constants.
 */
public abstract class ClassIdMappings {
    public static final int[] $SwitchMap$com$record$Operation;

    static {
        int[] mapping = new int[Operation.values().length];
        // Each assignment has its own try, so a constant missing from the loaded Operation class
        // leaves its slot at 0 and the rest of the table still fills.
        try {
            mapping[Operation.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Operation.INTERNAL_TO_CLASS_ID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Operation.DESC_TO_CLASS_ID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$record$Operation = mapping;
    }
}
