// Stand-in: the Cast SDK under renamed or obfuscated names (not served; nothing reaches a cast device here): called members only: CastUtils.zze (null-safe equals)
package com.castcore;

public final class Compare {
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
