package com.features

import androidx.annotation.LayoutRes
import com.c.ui.arch.XuArchActivity

/** A screen that starts the QR scan and takes its result (see CallbackAdapter.onScanResult). */
abstract class ScanResultHost(@LayoutRes layoutId: Int) : XuArchActivity(layoutId) {
    /** The scanned text, when the scan came back with one. */
    abstract fun handleScanResult(result: String)
}
