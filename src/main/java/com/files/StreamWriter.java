/*
 * Encodes text in the given charset and writes all its bytes to the stream, which the caller keeps
 * open and closes.
 */
package com.files;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

public final class StreamWriter {
    private StreamWriter() {
    }

    public static void writeText(OutputStream out, String text, Charset charset) throws IOException {
        out.write(text.getBytes(charset));
    }
}
