// Stand-in: kotlin-reflect's PackageFragmentProvider as R8 renamed it.
package com.descriptors;

public interface PackageProvider {
}
