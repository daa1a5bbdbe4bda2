package com.app.bridge;

/** A holder of one object, told apart by its kind (kind 0: the process-wide holder of FactoryHelper.getInstance; kind 1: a codec's buffer enqueuer on SDK 36, ComponentHost). */
public class VodSessionHolder implements com.core.BufferEnqueuer {
    public final Object target;
    public final int kind;
    /** The value the holder hands on (an input method's content, a session value). */
    public Object value;

    public VodSessionHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 2: ContentInfoCompat's wrapper of a platform ContentInfo (CinemaSessionHolder.build). */
    public VodSessionHolder(Object target) {
        this(target, 2);
    }

    /** As Lottie's network cache (the target is its directory): the cache directory. */
    public java.io.File cacheDir() {
        java.io.File dir = (java.io.File) target;
        // The result of mkdirs is ignored, because it is also false when the directory already
        // exists.
        dir.mkdirs();
        return dir;
    }

    /** The cache file name of a url: its characters kept, a temp suffix while being written. */
    public static String cacheFileName(String url, CacheFormat format, boolean temp) {
        return "lottie_cache_" + url.replaceAll("\\W+", "") + (temp ? format.extension + ".temp" : format.extension);
    }

    /** Writes the stream to the url's temp cache file. */
    public java.io.File writeTempFile(String url, java.io.InputStream stream, CacheFormat format) throws java.io.IOException {
        java.io.File file = new java.io.File(cacheDir(), cacheFileName(url, format, true));
        // REPLACE_EXISTING overwrites a temp file left from an earlier write; Files.copy does not
        // close the stream.
        java.nio.file.Files.copy(stream, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        return file;
    }
}
