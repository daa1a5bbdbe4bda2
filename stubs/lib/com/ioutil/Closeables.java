// Stand-in: the stdlib's closeFinally (Closeable.use) under the name ListCallbacks calls; hands on to it.
package com.ioutil;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
