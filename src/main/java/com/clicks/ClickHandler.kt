/*
 * Each click moves to the next DNS-over-HTTPS provider and toasts the name of the one now in use.
 */
package com.clicks

import android.view.View
import com.config.AppConfig
import com.evnodor.VideoCacheUtils
import com.toast.ToastUtil

/** Click actions by [kind]; 0 switches the API clients to the next DNS-over-HTTPS provider. */
class ClickHandler(private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val providers = AppConfig.dohList
        if (providers.isEmpty()) {
            VideoCacheUtils.selectDohProvider("")
        } else {
            val current = providers.indexOfFirst { it.id == AppConfig.instance.dohId }
            // An unknown current id gives index -1, so the first provider is picked; from the last
            // of 3, (2 + 1) % 3 wraps back to 0.
            VideoCacheUtils.selectDohProvider(providers[(current + 1) % providers.size].id)
        }
        ToastUtil.show(view.context, "DOH: " + VideoCacheUtils.getDohProviderName())
    }
}
