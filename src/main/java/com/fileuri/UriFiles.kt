package com.fileuri

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** content:// uris for the app's own files, through the app's FileProvider. */
object UriFiles {
    /**
     * The authority is the package name plus ".fileprovider", and the manifest's provider must use
     * the same or getUriForFile throws.
     */
    @JvmStatic
    fun uriFor(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
}
