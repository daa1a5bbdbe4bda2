// Stand-in: kotlin-reflect's PackageFragmentProvider under a renamed name.
package com.descriptors;

public interface PackageProvider {
}
