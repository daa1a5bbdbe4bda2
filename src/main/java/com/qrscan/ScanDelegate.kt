package com.qrscan

import cn.bingoogolapple.qrcode.core.QRCodeView

/** What a scan screen hears from the QR code view, under the app's names. */
interface ScanDelegate : QRCodeView.Delegate {
    fun onScanResult(result: String?)

    fun onBrightnessChanged(isDark: Boolean)

    fun onOpenCameraError()

    /**
     * Only a scan success and a camera error are forwarded. Implementers still answer the
     * library's brightness callback themselves.
     */
    override fun onScanQRCodeSuccess(result: String?) = onScanResult(result)

    override fun onScanQRCodeOpenCameraError() = onOpenCameraError()
}
