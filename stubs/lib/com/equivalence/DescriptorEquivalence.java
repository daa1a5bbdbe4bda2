// Stand-in: kotlin-reflect's descriptor internals under renamed names (merged library code only)
package com.equivalence;

import com.descriptors.TypeParameterDescriptor;

public final class DescriptorEquivalence {
    public static final DescriptorEquivalence INSTANCE = new DescriptorEquivalence();

    /** Type parameters are equivalent when they are the same parameter. */
    public boolean areTypeParametersEquivalent(TypeParameterDescriptor a, TypeParameterDescriptor b, boolean allowCopies, EquivalencePair pair) {
        // Equality only; kotlin-reflect also matches by index under equivalent owners.
        return a.equals(b);
    }
}
