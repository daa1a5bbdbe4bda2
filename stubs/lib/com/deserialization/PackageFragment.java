// Stand-in: kotlin-reflect's DeserializedPackageFragment under a renamed name; the finder it holds.
package com.deserialization;

import com.descriptors.FragmentDescriptor;

public class PackageFragment implements FragmentDescriptor {
    public ClassDataLookup classLookup;
}
