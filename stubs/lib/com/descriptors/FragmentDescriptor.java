// Stand-in: kotlin-reflect's PackageFragmentDescriptor as R8 renamed it.
package com.descriptors;

public interface FragmentDescriptor {
}
