/*
 * Holds the default charset, UTF-8, for encoding and decoding text.
 */
package com.text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextCharsets {
    private TextCharsets() {
    }

    public static final Charset DEFAULT = StandardCharsets.UTF_8;
}
