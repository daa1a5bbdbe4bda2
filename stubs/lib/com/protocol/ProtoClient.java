// Stand-in: kotlin-reflect's descriptor internals under renamed names (merged library code only) (a type constructor)
package com.protocol;

import com.descriptors.ClassifierDescriptor;

public interface ProtoClient {
    ClassifierDescriptor getDeclaration();
}
