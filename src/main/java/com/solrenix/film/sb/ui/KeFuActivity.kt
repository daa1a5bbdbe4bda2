package com.solrenix.film.sb.ui

import android.widget.FrameLayout
import com.c.ui.arch.XuArchActivity
import com.sbbinding.ActivityKefuBinding
import com.velvinia.callback.SwitchInvoker

/** Customer service (sb/kefu); its page states come from SwitchInvoker 9. */
class KeFuActivity : XuArchActivity(0) {
    private val stateContainer by lazy { FrameLayout(this) }

    @JvmField
    val binding = lazy { ActivityKefuBinding(contentRoot()!!, stateContainer) }

    val stateRequest = lazy(SwitchInvoker(this, 9))

    override fun initView() {
        setContentView(FrameLayout(this).apply { addView(stateContainer) })
    }

    override fun loadData(givePermission: Boolean) {
        stateRequest.value
    }

    companion object {
        const val STABILITY = 0
    }
}
