/*
 * Redeems the typed code through the server. A server action is handled first; on success the
 * returned user is stored and the input cleared. Errors become a toast, and the request goes
 * through ErrorMessages.withLoading with the loading text.
 */
package com.userui

import android.view.View
import com.account.UserStore
import com.api.UserApi
import com.errors.ErrorMessages
import com.navigation.ActivityNavigator
import com.registry.ServiceRegistry
import com.solrenix.film.user.R
import com.solrenix.film.user.ui.RedeemCodeActivity
import com.toast.ToastUtil
import com.util.UriBuilderUtil
import com.zalvilix.DispatcherHolder

/** The redeem screen's clicks; kind 0 redeems the code typed in; the server's tip tells the result. */
class RedeemClicks(val activity: RedeemCodeActivity, val kind: Int) : (View) -> Unit {
    /**
     * The work does not depend on kind.
     */
    override fun invoke(view: View) {
        // The code is trimmed before it is sent.
        val code = UriBuilderUtil.textOf(activity.binding.codeInput)
        val request = DispatcherHolder.enqueueFor(ServiceRegistry.get(UserApi::class.java).redeem(code), activity) {
            it.action?.let { action -> ActivityNavigator.handleAction(activity, action) }
            if (it.isSuccess) {
                // A successful reply is expected to carry the user.
                UserStore.saveUser(it.data!!)
                // The input is cleared only on success, so a failed code stays for editing.
                activity.binding.codeInput.text.clear()
            }
        }
        // An error without a message shows nothing.
        request.onError = { e -> ErrorMessages.messageOf(e)?.let { ToastUtil.show(activity, it) } }
        ErrorMessages.withLoading(request, activity, activity.getString(R.string.common_loading))
    }
}
