package com.io

import com.prisator.AppContext
import java.io.File
import java.io.InputStream

/** The article page's web assets: bundled ones, and newer copies kept in the app's files. */
object AssetUtils {
    @JvmField
    val loader: Lazy<File> = lazy { File(AppContext.getApplication().filesDir, "www") }

    @JvmStatic
    fun readText(input: InputStream): String = input.use { it.readBytes().toString(Charsets.UTF_8) }

    /** The path of the kept copy of [name] ("" when there is none). */
    @JvmStatic
    fun cachedPath(name: String): String = File(loader.value, name).takeIf { it.isFile }?.absolutePath ?: ""
}
