// Stand-in: Lottie's LottieResult as R8 renamed it; only the value the merged network fetcher reads.
package com.animation;

public class ParseResult {
    public Object value;
    public Throwable exception;
}
