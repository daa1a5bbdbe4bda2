package com.retry;

/** How many list loads in a row failed with nothing shown (the list result handlers count it). */
public final class Tag {
    /**
     * Static, so every list shares one count; starts at 0.
     */
    public static int retryCount;

    private Tag() {
    }
}
