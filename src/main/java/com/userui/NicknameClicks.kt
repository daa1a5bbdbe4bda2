/*
 * Sends the typed nickname to the server and reacts to the reply. On success it stores the
 * returned user, shows a toast unless the server sent an action, and closes the screen. Errors
 * become a toast.
 */
package com.userui

import android.view.View
import com.account.UserStore
import com.api.UserApi
import com.errors.ErrorMessages
import com.navigation.ActivityNavigator
import com.registry.ServiceRegistry
import com.solrenix.film.user.R
import com.solrenix.film.user.ui.NicknameActivity
import com.toast.ToastUtil
import com.util.UriBuilderUtil
import com.zalvilix.DispatcherHolder

/** The nickname screen's clicks; kind 0 saves the nickname and closes the screen once saved. */
class NicknameClicks(val activity: NicknameActivity, val kind: Int) : (View) -> Unit {
    /**
     * The work does not depend on kind.
     */
    override fun invoke(view: View) {
        // Text is trimmed, so "  ann " is sent as "ann".
        val nickname = UriBuilderUtil.textOf(activity.binding.nicknameInput)
        val request = DispatcherHolder.enqueueFor(ServiceRegistry.get(UserApi::class.java).updateNickname(nickname), activity) {
            // A server action is handled first, whether the call succeeds or fails.
            it.action?.let { action -> ActivityNavigator.handleAction(activity, action) }
            if (it.isSuccess) {
                // A successful reply is expected to carry the user.
                UserStore.saveUser(it.data!!)
                // When the server sent an action, that action stands in for the success toast.
                if (it.action == null) ToastUtil.showRes(activity, R.string.user_toast_nickname_success)
                activity.finish()
            }
        }
        // An error without a message shows nothing.
        request.onError = { e -> ErrorMessages.messageOf(e)?.let { ToastUtil.show(activity, it) } }
        ErrorMessages.withLoading(request, activity, activity.getString(R.string.common_loading))
    }
}
