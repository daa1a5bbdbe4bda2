package com.solrenix.film.user.ui

import com.bindings.LoginCodeBinding
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.core.CallbackAdapter
import com.features.ScanResultHost
import com.gardelia.queue.TypedWrapper
import com.listeners.InputListener
import com.solrenix.film.user.R
import com.util.UriBuilderUtil
import com.velvinia.callback2.ActivityFinishClickListener
import com.viewext.onThrottledClick

/** Signs another device (a TV, the web) in to this account with the code that device shows. */
class LoginCodeActivity : ScanResultHost(R.layout.activity_login_code) {
    /**
     * The binding is built on first read of value.
     */
    @JvmField
    val binding = lazy { contentView<LoginCodeBinding>() }

    /** Sends the code (its result and error go to the [com.sydedor.LoginCodeCallback]s) and opens the keyboard. */
    private val input: InputListener = TypedWrapper(this, 0)

    /** The QR scan; its result comes back through CallbackAdapter.onScanResult. */
    @Suppress("UNCHECKED_CAST")
    private val scan = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CallbackAdapter(this, 0) as ActivityResultCallback<ActivityResult>,
    )

    /** A scanned code: it goes into the code field and is sent. */
    override fun handleScanResult(result: String) {
        // The scanned code goes into the field first, so the user sees what was sent.
        binding.value.codeInput.setText(result)
        // The scanned text is sent as is, not read back from the field.
        input.onSendCode(result)
    }

    override fun initView() {
        setupSystemBars()
        binding.value.toolbar.setNavigationOnClickListener(ActivityFinishClickListener(this, 19))
        binding.value.submitButton.onThrottledClick(1000L) { input.onSendCode(UriBuilderUtil.textOf(binding.value.codeInput)) }
        // scan was registered at construction, as the result API requires before the activity
        // starts; throttled to one launch per 1000 ms.
        binding.value.scanButton.onThrottledClick(1000L) { scan.launch(Intent(this, ScanLoginActivity::class.java)) }
        // The keyboard opens as soon as the view is set up.
        input.showKeyboard()
    }

    companion object {
        const val DEFAULT_FLAG = 0
        const val DEFAULT_STATE = 0
    }
}
