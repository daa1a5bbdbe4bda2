// Stand-in for an unidentified library's API 31 display reader, reached only by merged code: it
// reads no flags.
package com.displayinfo;

import android.content.Context;

public final class Api31Reader {
    public static final Api31Reader INSTANCE = new Api31Reader();

    private Api31Reader() {
    }

    public int read(Context context) {
        return 0;
    }
}
