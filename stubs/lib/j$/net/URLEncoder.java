// Stand-in: the desugared-library URLEncoder (desugar_jdk_libs, not in the build); hands on to java.net.URLEncoder
package j$.net;

import java.nio.charset.Charset;

public final class URLEncoder {
    private URLEncoder() {
    }

    public static String encode(String text, String charset) {
        return java.net.URLEncoder.encode(text, Charset.forName(charset));
    }
}
