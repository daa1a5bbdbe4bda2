package com.home

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.adapter.MultiTypeAdapter
import com.b.rv.itemtype.ItemHolder
import com.base.BaseFragment
import com.base.shareViewModel
import com.c.ui.widget.DefaultHeaderMarginTop
import com.common.ItemType
import com.livedata.LiveDataHolder
import com.media.api.VodApi
import com.navigation.ActivityNavigator
import com.placeholder.PlaceHolder
import com.prisator.ListHolder
import com.registry.ServiceRegistry
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodBlock
import com.zalvilix.DispatcherHolder

/**
 * The home tab: the home blocks from the server, each shown as the item type that the startup
 * registered for its kind (ListHolder); a tap on a block opens its "more" list (route vod/block).
 * Loading, error with retry, empty; pull to refresh.
 */
class HomeFragment : BaseFragment(R.layout.fragment_home) {
    /**
     * Lazy, so the registered kinds are read on first use. Each kind is wrapped to open "more" on
     * tap, in registration order.
     */
    private val adapter by lazy { MultiTypeAdapter(*ListHolder.getItems().map { OpenMoreType(it) }.toTypedArray()) }
    val viewModel by shareViewModel<LiveDataHolder>()

    override fun initView() {
        val list = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Shown when the adapter has no items.
        adapter.state.placeHolder = PlaceHolder(R.string.common_presenter_no_content2)
        list.adapter = adapter
        // Retry and a tap on the empty view both force a fresh load.
        viewModel.config().onRetry = { loadData(true) }
        viewModel.config().onEmptyClick = { loadData(true) }
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).run {
            setRefreshHeader(DefaultHeaderMarginTop(requireContext()))
            setOnRefreshListener { loadData(true) }
        }
    }

    override fun loadData(forceUpdate: Boolean) {
        // The request is tied to this fragment's lifecycle.
        val request = DispatcherHolder.launchRequest(ServiceRegistry.get(VodApi::class.java).getVodHome(), this) { home ->
            adapter.setItems(home.blocks)
            // No blocks shows the empty state rather than a blank list.
            if (home.blocks.isEmpty()) viewModel.showEmpty() else viewModel.showContent()
        }
        // Only switches to the error view. The list keeps its earlier items.
        request.onError = { viewModel.showError() }
        // Stops the pull-to-refresh spinner on success and on error alike. view may be gone by
        // then, hence the ?.
        request.onFinally.add { view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishRefresh() }
    }

    /** Opens the "more" list of [block]. */
    fun openMore(block: VodBlock) {
        val uri = Uri.parse("vod/block").buildUpon()
            .appendQueryParameter("blockId", block.id)
            .appendQueryParameter("title", block.title)
            .build()
        ActivityNavigator.navigate(requireContext(), uri, null, null, uri)
    }

    /** A registered block kind whose rows open the block's "more" list. */
    private inner class OpenMoreType(private val type: ItemType) : ItemType(type.itemClass) {
        /**
         * Keeps the wrapped kind's own view.
         */
        override fun createView(parent: ViewGroup): View = type.createView(parent)

        override fun bind(holder: ItemHolder, item: Any?) {
            type.bind(holder, item)
            // Each registered kind's items must be VodBlock, or the tap throws ClassCastException.
            holder.itemView.setOnClickListener { openMore(item as VodBlock) }
        }
    }
}
