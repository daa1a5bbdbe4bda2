// Stand-in: media3's Loader under a renamed name (only merged library code reaches it)
package com.loader;

public interface Loadable {
}
