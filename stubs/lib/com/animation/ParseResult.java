// Stand-in: Lottie's LottieResult under a renamed name; only the value the merged network fetcher reads.
package com.animation;

public class ParseResult {
    public Object value;
    public Throwable exception;
}
