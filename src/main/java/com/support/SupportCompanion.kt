package com.support

import android.content.Context
import androidx.core.content.ContextCompat
import com.skeleton.RecyclerSkeleton
import java.security.MessageDigest

/** Names cached video files after their url (its MD5), and gives the list skeleton's look. */
class SupportCompanion {
    /**
     * The same url always gives the same 32-character lowercase hex name; toByteArray uses UTF-8.
     */
    fun generate(url: String): String =
        MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }

    companion object {
        @JvmStatic
        fun skeletonConfig(context: Context) =
            RecyclerSkeleton.Config(ContextCompat.getColor(context, android.R.color.darker_gray))
    }
}
