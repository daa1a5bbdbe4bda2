// Stand-in: Glide's Encoder under a renamed name (Glide is not in the build; merged library code only)
package com.encode;

public interface Encoder {
}
