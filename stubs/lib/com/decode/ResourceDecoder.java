// Stand-in: Glide's ResourceDecoder under a renamed name (Glide is not in the build; merged library code only)
package com.decode;

public interface ResourceDecoder {
}
