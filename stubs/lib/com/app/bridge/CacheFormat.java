// Stand-in: Lottie's FileExtension as R8 renamed it into this package; the formats CinemaSessionHolder's network fetcher picks.
package com.app.bridge;

public enum CacheFormat {
    JSON(".json"), ZIP(".zip");

    public final String extension;

    CacheFormat(String extension) {
        this.extension = extension;
    }
}
