// Stand-in: Compose's focus transaction internals under renamed names (merged library code only); a plain map with the open-addressing fields the merged commit loop reads (always empty groups here)
package com.hashing;

import java.util.HashMap;

public class OpenHashMap extends HashMap {
    public Object[] keys = new Object[0];
    public long[] metadata = new long[] {0x8080808080808080L};
}
