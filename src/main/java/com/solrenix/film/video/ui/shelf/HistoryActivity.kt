/*
 * Shows the signed-in user's viewing history in a list, with a manage mode for selecting and
 * deleting entries and a block list of recommendations below it. loadHistory fetches the list and
 * emits it into userDataViewModel.history. That value goes through distinctUntilChanged into
 * historyViewModel.setHistory, whose listChanged output fills both adapters and switches the page
 * between empty and content. The manage switch swaps the list between a read-only adapter and a
 * selectable one whose rows read and toggle selectionState. Recommendations are shown only once
 * the ads data has arrived and a history load has started, whichever of the two happens last.
 */
package com.solrenix.film.video.ui.shelf

import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.distinctUntilChanged
import com.account.UserStore as AccountManager
import com.adapter.BlockAdapter
import com.adapter.MultiTypeAdapter as ItemTypeAdapter
import com.media.api.VodApi as HistoryApi
import com.b.rv.itemtype.ItemHolder
import com.bindingext.viewBinding
import com.bus.BusUtils
import com.c.marketing.ui.MarketingBoxView
import com.c.ui.arch.XuArchActivity
import com.click.setDebounceClick
import com.common.submitBlocks
import com.databinding.ActivityHistoryBinding
import com.databinding.ItemHistoryVodSelectBinding
import com.history.HistoryViewModel
import com.decoration.SpaceItemDecoration
import com.http.launch
import com.log.Logger
import com.registry.ServiceRegistry as ApiClient
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodPageBlocks
import com.solrenix.film.video.databinding.ItemBinding
import com.selection.SelectionState
import com.shelf.UserDataViewModel
import com.state.PageState
import com.viewutil.ItemType
import com.viewutil.bindVariable

class HistoryActivity : XuArchActivity(R.layout.activity_history) {

    val binding: ActivityHistoryBinding by viewBinding()
    val pageState: PageState by lazy {
        PageState(this)
    }

    val historyViewModel: HistoryViewModel by viewModels()
    val userDataViewModel: UserDataViewModel by viewModels()
    val recommendAdapter: BlockAdapter by lazy {
        BlockAdapter()
    }
    /**
     * Assigned only by the ads observer, so every read is guarded by an isInitialized check.
     */
    lateinit var recommendData: VodPageBlocks
    /**
     * Adapter for normal mode; rows are bound through bindVariable with no click handler.
     */
    val historyAdapter = ItemTypeAdapter(
        ItemType(
            dataClass = VodCommon::class.java,
            layoutId = R.layout.item_history_vod,
            bind = bindVariable<VodCommon>(onClick = null, itemId = ItemBinding.ITEM),
        )
    )
    /**
     * Adapter for manage mode; each row is bound through onItemBind so it reflects and edits
     * selectionState.
     */
    private val selectAdapter = ItemTypeAdapter(
        ItemType(
            dataClass = VodCommon::class.java,
            layoutId = R.layout.item_history_vod_select,
            bind = this@HistoryActivity::onItemBind,
        )
    )
    val selectionState: SelectionState by lazy {
        SelectionState(this@HistoryActivity)
    }
    /**
     * Becomes true on the first loadHistory call; until then the ads observer stores
     * recommendations without showing them.
     */
    var loadStarted = false
    val itemList = ArrayList<Any>()

    companion object {
        const val DEFAULT_POSITION = 0
        const val pageFlag = 0
    }

    override fun initView() {
        fit()
        pageState.apply {
            // On a network failure, the retry action reruns the full history load.
            this.config().onNetworkDown = View.OnClickListener { loadHistory() }
            this.attach()
        }
        binding.toolbar.setNavigationOnClickListener { finish() }
        userDataViewModel.loadAds("10006")
        userDataViewModel.adsPositionLiveData.observe(this) {
            recommendData = it
            if (loadStarted) {
                showRecommend()
            }
        }
        findViewById<MarketingBoxView>(R.id.mk_history)?.bindData("vodHistory")
        binding.historyList.itemAnimator = null
        binding.historyList.addItemDecoration(
            SpaceItemDecoration((15 * resources.displayMetrics.density).toInt())
        )
        binding.historyList.adapter = selectAdapter
        // creates the selection state before the list gets its final adapter
        selectionState
        binding.historyList.adapter = historyAdapter
        binding.recommendList.itemAnimator = null
        binding.recommendList.adapter = recommendAdapter
        binding.refreshLayout.onRefreshListener = {
            loadHistory()
        }
        BusUtils.observe(
            this,
            "eventAddHistory",
        ) { loadHistory() }
        AccountManager.loginLiveData.observe(this) { loadHistory() }
        // distinctUntilChanged stops repeated equal lists from reaching setHistory, e.g. the empty
        // list emitted on every load while logged out.
        userDataViewModel.history.distinctUntilChanged().observe(this) {
            historyViewModel.setHistory(it)
        }
        historyViewModel.deleteEvent.observe(this) { loadHistory() }
        // Both adapters get the same list so a mode switch shows current items; emptiness is
        // judged by historyAdapter's count.
        historyViewModel.listChanged.observe(this) {
            historyAdapter.setItems(it)
            selectAdapter.setItems(it)
            if (historyAdapter.itemCount == 0) {
                pageState.showEmpty()
            } else {
                pageState.showContent()
            }
        }
        // Every selection change redraws all selectable rows, so select-all and clear-all show up
        // on screen.
        selectionState.addOnChangedListener { selectAdapter.notifyDataSetChanged() }
        binding.manageSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.selectAllButton.isVisible = isChecked
            binding.deleteButton.isVisible = isChecked
            binding.historyList.adapter = if (isChecked) selectAdapter else historyAdapter
            // Leaving manage mode clears the selection, so stale selections never carry into the
            // next session.
            if (!isChecked) historyViewModel.selectAll(selectionState, false)
        }
        // The button's activated flag is flipped and then used as the target state; taps within
        // 1000 ms are debounced.
        setDebounceClick(binding.selectAllButton, debounce = 1000L) {
            it.isActivated = !it.isActivated
            historyViewModel.selectAll(selectionState, it.isActivated)
        }
        setDebounceClick(binding.deleteButton, debounce = 1000L) {
            historyViewModel.delete(selectionState.selectedIds)
        }
        // Second deleteEvent observer: unchecking the switch restores historyAdapter and clears
        // the selection through the switch listener, while the first observer reloads the list.
        historyViewModel.deleteEvent.observe(this) { binding.manageSwitch.isChecked = false }
        // Keeps the select-all button in step when row taps select or deselect every item.
        historyViewModel.allSelected.observe(this) { binding.selectAllButton.isActivated = it }
    }

    /**
     * If ads have already arrived, they are shown here; otherwise the ads observer shows them
     * later because loadStarted is now true.
     */
    override fun loadData(givePermission: Boolean) {
        loadHistory()
        if (::recommendData.isInitialized) {
            showRecommend()
        }
    }

    /**
     * The row is activated when its id is selected; a tap toggles the id and updates this row at
     * once, and the selection listener then redraws all rows.
     */
    private fun onItemBind(holder: ItemHolder, vod: VodCommon) {
        holder.itemView.isActivated =
            vod.stringId in selectionState.selectedIds
        holder.itemView.setOnClickListener {
            selectionState.toggle(vod.stringId)
            holder.itemView.isActivated = vod.stringId in selectionState.selectedIds
        }
        DataBindingUtil.getBinding<ItemHistoryVodSelectBinding>(holder.itemView)?.setVod(vod)
    }

    fun showRecommend() {
        // Nothing is shown until the ads data exists.
        if (!::recommendData.isInitialized) return
        binding.recommendList.isVisible = true
        recommendAdapter.submitBlocks(recommendData.blocks)
    }

    /** Loads the history again (a pull to refresh). */
    fun loadPage(refresh: Boolean) = loadHistory()

    fun loadHistory() {
        loadStarted = true
        Logger.i(message = "vod load History | true")
        // Logged out: an empty list is emitted, refreshing stops and the empty page shows, with no
        // request sent.
        if (!AccountManager.isLogin()) {
            userDataViewModel.history.emit(data = emptyList())
            binding.refreshLayout.finishRefresh()
            pageState.showEmpty()
            return
        }
        // On success, the content page is shown and the fetched list is emitted into the same flow
        // that logged-out loads use.
        val request = ApiClient.create(HistoryApi::class.java).getVodHistories(0).launch(this) {
            pageState.showContent()
            userDataViewModel.history.emit(data = it)
        }
        // A failed request shows the empty page rather than an error state.
        request.onError = {
            pageState.showEmpty()
        }
        // Added to onFinally so the refresh indicator stops on both success and error.
        request.onFinally.add {
            binding.refreshLayout.finishRefresh()
        }
    }
}
