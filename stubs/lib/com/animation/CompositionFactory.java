// Stand-in: Lottie's LottieCompositionFactory under a renamed name (Lottie is not in the build); it parses
// nothing and answers with an empty result.
package com.animation;

import java.io.InputStream;
import java.util.zip.ZipInputStream;

public final class CompositionFactory {
    /**
     * Value and exception both stay null.
     */
    public static ParseResult fromJsonStream(InputStream stream, String cacheKey) {
        return new ParseResult();
    }

    public static ParseResult fromZipStream(ZipInputStream stream, String cacheKey) {
        return new ParseResult();
    }
}
