// Stand-in: Lottie's FileExtension under a renamed name in this package; the formats CinemaSessionHolder's network fetcher picks.
package com.app.bridge;

public enum CacheFormat {
    JSON(".json"), ZIP(".zip");

    public final String extension;

    CacheFormat(String extension) {
        this.extension = extension;
    }
}
