// Stand-in: kotlin-reflect's descriptor internals under renamed names (merged library code only)
package com.equivalence;

import com.descriptors.DeclarationDescriptor;

public final class EquivalencePair {
    public final DeclarationDescriptor first;
    public final DeclarationDescriptor second;

    public EquivalencePair(DeclarationDescriptor first, DeclarationDescriptor second) {
        this.first = first;
        this.second = second;
    }
}
