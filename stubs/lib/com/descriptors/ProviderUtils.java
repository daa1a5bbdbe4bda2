// Stand-in: kotlin-reflect's packageFragments helper under a renamed name; the stand-in provider holds no fragments.
package com.descriptors;

import com.names.FqName;
import java.util.ArrayList;

public final class ProviderUtils {
    public static ArrayList<FragmentDescriptor> fragmentsFor(PackageProvider provider, FqName packageName) {
        return new ArrayList<>();
    }
}
