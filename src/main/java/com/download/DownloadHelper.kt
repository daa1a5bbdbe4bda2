package com.download

import android.content.Context

/** Downloads for a context. */
class DownloadHelper(val context: Context)
