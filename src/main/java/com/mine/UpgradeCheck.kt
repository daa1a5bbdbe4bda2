package com.mine

import android.os.Build
import com.api.AppApi
import com.c.data.AppDownload
import com.lanrera.ActionTask
import com.registry.ServiceRegistry
import com.selbenor.AgreementDialog
import com.zalvilix.DispatcherHolder

/**
 * The upgrade check of the mine tab: the server compares the running version with its latest; a
 * newer one shows the upgrade prompt, whose "go upgrade" opens the download page.
 */
object UpgradeCheck {
    fun run(holder: FragmentHolder) {
        val call = ServiceRegistry.get(AppApi::class.java).version(versionCode(holder))
        DispatcherHolder.enqueueFor(call, holder.viewLifecycleOwner) { result ->
            val version = result.data
            // isAdded skips the prompt when the reply arrives after the tab has left its screen,
            // where hostActivity would throw.
            if (result.isSuccess && version != null && version.hasUpdate && holder.isAdded) {
                AgreementDialog(holder.hostActivity, version.message, ActionTask(holder, AppDownload(version.url), 5)).show()
            }
        }
    }

    private fun versionCode(holder: FragmentHolder): Int {
        val context = holder.requireContext()
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // longVersionCode exists from Android P; toInt keeps its low 32 bits, which hold the
        // versionCode part.
        @Suppress("DEPRECATION")
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toInt() else info.versionCode
    }
}
