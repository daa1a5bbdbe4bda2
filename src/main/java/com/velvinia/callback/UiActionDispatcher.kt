/*
 * Dispatches about thirty small UI and helper actions through one function object, choosing the
 * action by caseIndex. Each branch casts captured, and usually the argument, to the types that
 * case expects. It then hides, scrolls, dismisses, clears or navigates, or it registers startup
 * tasks. Most branches return Unit. Cases 21, 22 and 23 return formatted strings or a modified
 * copy of an item, and the fallback branch returns whatever the wrapped lambda returns.
 */
package com.velvinia.callback

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.account.BankAccountFragment
import com.account.UsdtAccountFragment
import com.accountbinding.AccountFormBinding
import com.accountbinding.BankFormBinding
import com.accountbinding.UsdtFormBinding
import com.accountbinding.WalletFormBinding
import com.factory.FactoryHelper
import com.base.BaseFragment
import com.binding.ActivityArticleDetailBinding
import com.binding.ActivityArticleListBinding
import com.binding.ActivityCinemaBinding
import com.binding.ActivityThreadArticleBinding
import com.binding.FragmentListBinding
import com.torvelia.StartupTask
import com.c.data.LineItem
import com.c.data.PlayUnitItem
import com.c.ui.arch.XuArchActivity
import com.google.android.material.appbar.AppBarLayout
import com.prisator.LazyValueFactory
import com.util.UriBuilderUtil
import com.player.CastAction
import com.lorrarex.detail.EpisodeListDialog
import com.player.EpisodePanel
import com.player.OptionDialog
import com.player.SelectDialog
import com.player.SettingDialog
import com.popup.NoticeDialog
import com.prompt.PlayLogPromptDialog
import com.prompt.SecurityCodeDialog
import com.prompt.TradeWayPromptDialog
import com.navigation.ActivityNavigator
import com.solrenix.film.app.start.App
import com.solrenix.film.sb.ui.SecuritySettingActivity
import com.solrenix.film.video.widget.component.XuAdPauseView
import com.game.UserSession
import com.torvelia.StartupScope
import com.toast.ToastUtil
import java.util.LinkedHashMap

// Shared callback; caseIndex selects which action runs for the captured object
class UiActionDispatcher(val captured: Any?, val caseIndex: Int) : (Any?) -> Any?
{
    /**
     * Index 29 matches none of the numbered branches, so a dispatcher built here always reaches
     * the else branch, which calls the lambda and passes its result back.
     */
    constructor(action: () -> Any?) : this(action, 29)

    /**
     * The meaning of p1 depends on the case: a clicked View, a StartupScope, a collection element,
     * a map entry or an item. A cast that does not match throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any?
    {
        when (caseIndex)
        {
            0 ->
            {
                val pauseView = captured as XuAdPauseView
                pauseView.visibility = View.GONE
                // The controls are shown only when controlWrapper is non-null; the pause view is
                // hidden either way.
                pauseView.controlWrapper?.show()
            }

            1 ->
            {
                (captured as CastAction).invoke()
            }

            2 ->
            {
                val scope = p1 as StartupScope
                val app = captured as App
                // Each call registers a named task with the scope, built from the app or from a
                // factory index.
                StartupScope.task(scope, "mmkv", null, StartupTask(app, 3), 126)
                StartupScope.task(scope, "user", null, LazyValueFactory(10), 126)
                StartupScope.task(scope, "env", null, StartupTask(app, 4), 126)
                StartupScope.task(scope, "http", null, StartupTask(app, 5), 126)
                StartupScope.task(scope, "device", null, StartupTask(app, 6), 126)
                StartupScope.task(scope, "network", null, StartupTask(app, 7), 118)
                StartupScope.task(scope, "base", null, LazyValueFactory(6), 118)
                StartupScope.task(scope, "coil", null, StartupTask(app, 0), 118)
                StartupScope.task(scope, "video", null, StartupTask(app, 1), 118)
                StartupScope.task(scope, "router", null, StartupTask(app, 2), 118)
                StartupScope.task(scope, "view", null, LazyValueFactory(app, 8), 118)
                // This is the only task given a list, naming three tasks registered above.
                StartupScope.task(scope, "ad", arrayOf("http", "device", "user").asList(),
                    LazyValueFactory(app, 9), 54)
            }

            3 ->
            {
                // Scrolls to the top at once, then hides the view that was tapped; cases 6 and 20
                // do the same with an animated scroll.
                val view = p1 as View
                (captured as ActivityCinemaBinding).scrollView.scrollTo(0, 0)
                view.visibility = View.GONE
            }

            4 ->
            {

                (captured as NoticeDialog).dismiss()
            }

            5 ->
            {
                val view = p1 as View
                (captured as ActivityArticleDetailBinding).scrollView.scrollTo(0, 0)
                view.visibility = View.GONE
            }

            6 ->
            {
                val it = p1 as View
                (captured as ActivityArticleListBinding).scrollView.smoothScrollTo(0, 0)
                it.visibility = View.GONE
            }

            7 ->
            {

                (captured as OptionDialog).dismiss()
            }

            8 ->
            {

                (captured as SelectDialog).dismiss()
            }

            9 ->
            {
                val it = p1 as View
                val panel = captured as EpisodePanel
                // With an empty list nothing happens, and the selected state is left unchanged.
                // Otherwise each tap flips the selected flag and replaces the list with a reversed
                // copy, so two taps restore the first order.
                if (!panel.listAdapter().items.isEmpty())
                {
                    it.isSelected = !it.isSelected
                    FactoryHelper.setList(panel.listAdapter(), panel.listAdapter().items.reversed())
                }
            }

            10 ->
            {

                (captured as EpisodeListDialog).dismiss()
            }

            11 ->
            {

                (captured as SettingDialog).dismiss()
            }

            12 ->
            {
                val activity = captured as SecuritySettingActivity
                val code = activity.binding.codeInput.text.toString().trim()
                // Only a trimmed length of exactly six passes; " 123456 " goes on to navigation,
                // while "12345" shows the toast.
                if (code.length == 0 || code.length != 6)
                {
                    ToastUtil.show(activity, "\u5b89\u5168\u7801\u8bf7\u8bbe\u7f6e\u5b8c\u6574")
                } else
                {
                    // The route carries the activity's phoneCode together with the entered code,
                    // and the activity finishes right after navigating.
                    val link = "sb/security_confirm?phoneCode=${activity.phoneCode}&code=$code"
                    val bundle = Bundle()
                    val uri = Uri.parse(link)
                    ActivityNavigator.navigate(activity, uri, bundle, null, UriBuilderUtil.checkUri(uri, "parse(...)"))
                    activity.finish()
                }
            }

            13 ->
            {
                val form = captured as AccountFormBinding
                // Cases 13, 14, 16 and 18 reset their form fields to empty text.
                form.accountInput.setText("")
                form.nameInput.setText("")
                form.noteInput.setText("")
            }

            14 ->
            {
                val form = captured as BankFormBinding
                form.bankNameInput.setText("")
                form.realNameInput.setText("")
                form.bankAccountInput.setText("")
            }

            15 ->
            {
                val fragment = captured as BankAccountFragment
                // The checks run in a fixed order: security code set, then in edit mode an
                // editable account, then the three fields, with the first failure showing its
                // toast. For example, in add mode with the code set and only the real name blank,
                // the second toast appears.
                if (!UserSession.isSecurityCodeSet())
                {
                    fragment.securityTipDialog.show()
                } else
                {
                    if (!fragment.isAddMode)
                    {
                        val account = fragment.tradeAccount
                        if (account == null || !account.canEdit)
                        {
                            ToastUtil.showIn(fragment,
                                "\u8d26\u53f7\u4fe1\u606f\u5f02\u5e38\u6216\u8005\u4e0d\u80fd\u4fee\u6539\uff01")
                            // Returns directly with the same Unit that the end of invoke returns.
                            return Unit
                        }
                    }
                    if (fragment.primaryText().isBlank())
                    {
                        ToastUtil.showIn(fragment, "\u63d0\u73b0\u94f6\u884c\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a")
                    } else if (fragment.realName().isBlank())
                    {
                        ToastUtil.showIn(fragment, "\u771f\u5b9e\u59d3\u540d\u4e0d\u80fd\u4e3a\u7a7a")
                    } else if (fragment.bankAccount().isBlank())
                    {
                        ToastUtil.showIn(fragment, "\u94f6\u884c\u5e10\u53f7\u4e0d\u80fd\u4e3a\u7a7a")
                    } else
                    {
                        // The security code dialog opens only after every field is non-blank.
                        fragment.securityCodeDialog.open("")
                    }
                }
            }

            16 ->
            {
                (captured as UsdtFormBinding).addressInput.setText("")
            }

            17 ->
            {
                // Follows the same flow as case 15, but only the single address field is checked.
                val fragment = captured as UsdtAccountFragment
                if (!UserSession.isSecurityCodeSet())
                {
                    fragment.securityTipDialog.show()
                } else
                {
                    if (!fragment.isAddMode)
                    {
                        val account = fragment.tradeAccount
                        if (account == null || !account.canEdit)
                        {
                            ToastUtil.showIn(fragment,
                                "\u8d26\u53f7\u4fe1\u606f\u5f02\u5e38\u6216\u8005\u4e0d\u80fd\u4fee\u6539\uff01")
                            return Unit
                        }
                    }
                    if (fragment.primaryText().isBlank())
                    {
                        ToastUtil.showIn(fragment, "USDT/TRX\u5730\u5740\u4e0d\u80fd\u4e3a\u7a7a")
                    } else
                    {
                        fragment.securityCodeDialog.open("")
                    }
                }
            }

            18 ->
            {
                val form = captured as WalletFormBinding
                form.accountInput.setText("")
                form.nameInput.setText("")
                form.noteInput.setText("")
            }

            19 ->
            {
                val it = p1 as View
                val binding = captured as FragmentListBinding
                binding.recyclerView.scrollToPosition(0)
                // Scrolling the list alone leaves the app bar where it was, so its offset is also
                // reset to 0; this happens only when its behavior is AppBarLayout.Behavior.
                val behavior = (binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior
                if (behavior is AppBarLayout.Behavior)
                {
                    if (behavior.topAndBottomOffset != 0)
                    {
                        behavior.setTopAndBottomOffset(0)
                    }
                }
                it.visibility = View.GONE
            }

            20 ->
            {
                val it = p1 as View
                (captured as ActivityThreadArticleBinding).scrollView.smoothScrollTo(0, 0)
                it.visibility = View.GONE
            }

            // Formats one collection element; an element that is the collection itself prints as a
            // placeholder instead of recursing into its own string form.
            21 -> return if (p1 === captured as AbstractCollection<*>)
            {
                "(this Collection)"
            } else
            {
                p1.toString()
            }

            22 ->
            {
                // Formats one entry as key=value, replacing the map itself with a placeholder; an
                // entry 1 to the map gives "1=(this Map)".
                val entry = p1 as Map.Entry<*, *>
                val map = captured as AbstractMap<*, *>
                return StringBuilder().apply {
                    append(if (entry.key === map) "(this Map)" else entry.key)
                    append('=')
                    append(if (entry.value === map) "(this Map)" else entry.value)
                }.toString()
            }

            23 ->
            {
                val unit = p1 as PlayUnitItem
                val id = unit.id
                // The line index comes from the map by the item's id, falling back to 0; with
                // {"a"=2}, id "a" gets 2 and id "b" gets 0.
                return unit.copy(lineIndex = (captured as LinkedHashMap<String?, Int>)[id] ?: 0)
            }

            24 ->
            {
                // Cases 24 and 25 forward the item to an optional click handler, and nothing
                // happens while that handler is null.
                val lineItem = p1 as LineItem
                (captured as XuArchActivity).onLineClick?.invoke(lineItem)
            }

            25 ->
            {
                val lineItem = p1 as LineItem
                (captured as BaseFragment).onLineItemClick?.invoke(lineItem)
            }

            26 ->
            {
                val view = p1 as View
                // The context comes from the clicked view, so navigation does not depend on the
                // dialog being dismissed next.
                val context = view.context
                val bundle = Bundle()
                val uri = Uri.parse("sb/security_phone")
                ActivityNavigator.navigate(context, uri, bundle, null, UriBuilderUtil.checkUri(uri, "parse(...)"))
                val dialog = captured as SecurityCodeDialog
                // Clears the entered code before dismissing, so the dialog starts empty if it is
                // shown again.
                dialog.code = ""
                dialog.dismiss()
            }

            27 ->
            {
                val it = p1 as View
                val context = it.context
                val bundle = Bundle()
                val uri = Uri.parse("sb/play_log")
                // Cases 27 and 28 each open their own route, then dismiss the prompt dialog that
                // holds the button.
                ActivityNavigator.navigate(context, uri, bundle, null, UriBuilderUtil.checkUri(uri, "parse(...)"))
                (captured as PlayLogPromptDialog).dismiss()
            }

            28 ->
            {
                val it = p1 as View
                val context = it.context
                val bundle = Bundle()
                val uri = Uri.parse("sb/trade_way")
                ActivityNavigator.navigate(context, uri, bundle, null, UriBuilderUtil.checkUri(uri, "parse(...)"))
                (captured as TradeWayPromptDialog).dismiss()
            }

            else -> return (captured as () -> Any?).invoke()
        }
        // Every branch that does not return its own value ends here with Unit.
        return Unit
    }
}
