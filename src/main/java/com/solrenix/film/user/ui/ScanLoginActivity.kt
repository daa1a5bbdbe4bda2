/*
 * Runs a QR scanner for login, with this activity set as the scan delegate in initView. The camera
 * and spotting start in onStart, and the camera stops in onStop. A non-empty result goes back to
 * the caller under the scanResult extra with RESULT_OK. An empty result shows a toast and restarts
 * spotting, and a camera error shows a toast and finishes the screen.
 */
package com.solrenix.film.user.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Vibrator
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.b.widget.CenteredTitleBar
import com.c.ui.arch.XuArchActivity
import com.debug.DebugLog
import com.logging.LogUtil
import com.qrscan.ScanDelegate
import com.solrenix.film.user.R
import com.toast.ToastUtil
import com.userui.ScanLoginClicks
import com.vibration.VibrationHelper

/**
 * @Description: 扫码登录页面
 */
class ScanLoginActivity : XuArchActivity(R.layout.activity_scan_login), ScanDelegate {

    private val toolbar by lazy { findViewById<CenteredTitleBar>(R.id.toolbar) }
    private val zxingView by lazy { findViewById<ZXingView>(R.id.zxingview) }

    override fun onBrightnessChanged(isDark: Boolean) {
        LogUtil.d("isDark ", isDark)
    }

    override fun onOpenCameraError() {
        DebugLog.e("onScanQRCodeOpenCameraError")
        ToastUtil.show(this, "手机相机异常")
        finish()
    }

    override fun onScanResult(result: String?) {
        DebugLog.e("result $result")
        //震动
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // The vibrate overload used here needs API 26 (O); older devices fall back to the plain
        // millisecond form, 200 ms here. Vibration happens before the result check, so a failed
        // scan also vibrates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationHelper.shortEffect())
        } else {
            vibrator.vibrate(200)
        }
        if (result.isNullOrEmpty()) {
            ToastUtil.show(this, "扫码失败,请对准二维码区域重试")
            zxingView.startSpot()
            return
        }
        val intent = Intent().apply {
            putExtra("scanResult", result)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun initView() {
        setupSystemBars()
        toolbar.setNavigationOnClickListener(ScanLoginClicks(this, 0))
        zxingView.setDelegate(this)
    }

    override fun onDestroy() {
        // The scanner view is released before the superclass teardown runs.
        zxingView.onDestroy()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        zxingView.startCamera()
        zxingView.startSpot()
    }

    override fun onStop() {
        // Stopping here, paired with the start in onStart, frees the camera whenever the screen is
        // not visible.
        zxingView.stopCamera()
        super.onStop()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
