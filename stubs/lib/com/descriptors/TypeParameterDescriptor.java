// Stand-in: kotlin-reflect's descriptor internals under renamed names (merged library code only)
package com.descriptors;

public interface TypeParameterDescriptor extends ClassifierDescriptor {
}
