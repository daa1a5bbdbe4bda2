// Stand-in: kotlin-reflect's PackageFragmentDescriptor under a renamed name.
package com.descriptors;

public interface FragmentDescriptor {
}
