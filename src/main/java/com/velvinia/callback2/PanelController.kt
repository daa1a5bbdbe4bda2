/*
 * Runs the sb tab's load chain. loadData fetches the game config and hands it to case 0, then
 * fills the game list from GameConfigCache. It then calls refresh. refresh fetches the player when
 * signed in, or goes straight to continueLogin. continueLogin shows the tips and balance and, once
 * per refresh asked with a tip, fetches the cash tip. The tip dialog either follows the tip's
 * route or claims the reward it names. loginTips and tipPending carry state between these steps.
 */
package com.velvinia.callback2

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.account.UserStore
import com.adapter.MultiTypeAdapter
import com.base.BaseFragment
import com.common.LayoutItemType
import com.game.AmountFormat
import com.game.GameApi
import com.game.GameConfigCache
import com.game.UserSession
import com.navigation.ActivityNavigator
import com.panelview.PanelBinding
import com.selbenor.GameTipDialog
import com.service.ServiceCache
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.ItemGame
import com.solrenix.film.sb.data.ItemUnitSection
import com.solrenix.film.sb.util.SimpleGameList
import com.zalvilix.DispatcherHolder

/**
 * The sb tab: the game config (login tips, official domain, the game sections), the player's
 * balance, the games (a tap opens one), the trade, customer-service, account and top-up buttons,
 * and the cash tip. Its handlers are [GameFragmentCallback]'s cases.
 */
class PanelController : BaseFragment(R.layout.fragment_sb_panel) {
    /**
     * While empty, the tips view stays hidden.
     */
    @JvmField
    var loginTips: String = ""

    /**
     * Built from requireView on first read, so it is read only while the view exists.
     */
    val binding by lazy { PanelBinding(requireView()) }

    val tipDialog by lazy {
        // An empty finished means no reward: the tip only navigates; otherwise the reward is
        // claimed, its reply going to case 5 and a failure to case 6.
        GameTipDialog(requireContext()) { route, finished ->
            if (finished.isEmpty()) {
                navigate(route)
            } else {
                val token = UserSession.getToken()
                DispatcherHolder.launch(ServiceCache.get(GameApi::class.java).claimReward(token, finished), this, GameFragmentCallback(this, 5))
                    .onError = GameFragmentCallback(this, 6)
            }
        }
    }

    /**
     * Tapping a game row passes the item's link to case 12.
     */
    private val games = MultiTypeAdapter(
        LayoutItemType(ItemGame::class.java, R.layout.item_game, SimpleGameList.Binder({ _, item -> GameFragmentCallback(this, 12).invoke((item as ItemGame).link) }, 4)),
    )
    /**
     * Set by refresh and cleared when the tip is requested, so each refresh(…, true) asks at most
     * once.
     */
    private var tipPending = false

    override fun initView() {
        binding.gameList.layoutManager = LinearLayoutManager(requireContext())
        binding.gameList.adapter = games
        // Pull-to-refresh goes to CallbackAdapter case 19.
        binding.refreshLayout.setOnRefreshListener(com.core.CallbackAdapter(this, 19))
        binding.tradeButton.setOnClickListener { GameFragmentCallback(this, 1).invoke(it) }
        binding.refreshButton.setOnClickListener { GameFragmentCallback(this, 2).invoke(it) }
        binding.kefuButton.setOnClickListener { GameFragmentCallback(this, 13).invoke(it) }
        binding.userButton.setOnClickListener { GameFragmentCallback(this, 14).invoke(it) }
        binding.payButton.setOnClickListener { GameFragmentCallback(this, 15).invoke(it) }
    }

    /** Loads the config, then the player. */
    override fun loadData(forceUpdate: Boolean) {
        showLoading()
        // A failed config load stops the spinners and skips the game list and the player refresh.
        DispatcherHolder.launchRequest(ServiceCache.get(GameApi::class.java).getConfig(), this) { config ->
            GameFragmentCallback(this, 0).invoke(config)
            showGames()
            // No second loading view: loadData already shows one.
            refresh(false, true)
        }.onError = {
            binding.refreshLayout.finishRefresh()
            hideLoading()
        }
    }

    /** Signs the player in to the game server again (GameFragmentCallback 7, 10); with [tip], then asks for the cash tip. */
    fun refresh(loading: Boolean, tip: Boolean) {
        if (loading) showLoading()
        // Stored before the signed-in check, so the signed-out path through continueLogin sees it
        // too.
        tipPending = tip
        if (!UserStore.currentUser.isSignedIn) {
            continueLogin()
            return
        }
        // The player reply goes to case 7, a failure to case 8.
        DispatcherHolder.launch(ServiceCache.get(GameApi::class.java).getPlayer(UserStore.appInfo.id), this, GameFragmentCallback(this, 7))
            .onError = GameFragmentCallback(this, 8)
    }

    /** The player is known: show what depends on it, then the cash tip when one was asked for. */
    fun continueLogin() {
        hideLoading()
        binding.refreshLayout.finishRefresh()
        val me = UserSession.gameMe
        // Shown only when no phone is bound and loginTips is not empty.
        binding.tipsView.visibility = if (UserSession.hasBindPhone() || loginTips.isEmpty()) View.GONE else View.VISIBLE
        binding.balanceView.text = getString(R.string.sb_balance, AmountFormat.formatAmount(me.balance))
        // With an empty token the flag stays set; clearing it before the request keeps a repeat
        // call from asking again.
        if (tipPending && UserSession.getToken().isNotEmpty()) {
            tipPending = false
            DispatcherHolder.launch(ServiceCache.get(GameApi::class.java).getTip(UserSession.getToken()), this, GameFragmentCallback(this, 3))
                .onError = GameFragmentCallback(this, 4)
        }
    }

    private fun showGames() {
        // Every section's items in the map's value order, one flat list.
        games.setItems(GameConfigCache.unitsById.values.flatMap { (it as ItemUnitSection).items })
    }

    fun navigate(route: String) {
        val uri = Uri.parse(route)
        // The parsed route is passed both as the target and as the last argument.
        ActivityNavigator.navigate(requireActivity(), uri, Bundle(), null, uri)
    }

    @JvmOverloads
    fun showLoading(text: Any? = null) {
        binding.loadingView.visibility = View.VISIBLE
    }

    fun hideLoading() {
        binding.loadingView.visibility = View.GONE
    }
}
