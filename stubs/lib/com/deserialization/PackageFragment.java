// Stand-in: kotlin-reflect's DeserializedPackageFragment as R8 renamed it; the finder it holds.
package com.deserialization;

import com.descriptors.FragmentDescriptor;

public class PackageFragment implements FragmentDescriptor {
    public ClassDataLookup classLookup;
}
