// Stand-in: kotlin-reflect's descriptor internals under renamed names (merged library code only)
package com.typecheck;

import com.protocol.ProtoClient;

public interface EquivalenceChecker {
    boolean areEquivalent(ProtoClient a, ProtoClient b);
}
