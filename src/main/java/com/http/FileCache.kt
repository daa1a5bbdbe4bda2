package com.http

import java.io.File

/** An HTTP response cache kept in [dir]. */
class FileCache(val dir: File) {
    companion object {
        /**
         * 10 MiB, which is 10,485,760 bytes, the cap handed to OkHttp's Cache.
         */
        const val MAX_BYTES = 10L * 1024 * 1024
    }
}
