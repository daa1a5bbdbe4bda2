package com.collections;

public final class MapSizing {
    private MapSizing() {
    }

    /** A hash map capacity that holds [size] entries without rehashing. */
    public static int capacityFor(int size) {
        if (size < 3) return size + 1;
        // For example, 12 entries give 17, because 12 / 0.75 is 16 and one is added.
        if (size < (1 << 30)) return (int) (size / 0.75f + 1.0f);
        return Integer.MAX_VALUE;
    }
}
