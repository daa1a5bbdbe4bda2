/*
 * Shows a paged list of releases for one `year` in a RecyclerView with pull-to-refresh and
 * load-more. The list mixes release rows with an ad view type. The filter view hides while
 * scrolling down and opens a year picker. A picked year swaps the list for that year's first page.
 * `loadData(true)` clears the adapter's page cursor and replaces the items. `loadData(false)`
 * sends the stored cursor and appends. The `page` from each response becomes the cursor for the
 * next load-more.
 */
package com.talrolio

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adapter.MultiTypeAdapter
import com.media.api.VodApi
import com.b.rv.itemtype.ItemHolder
import com.b.rv.itemtype.ViewHolder
import com.base.BaseFragment
import androidx.databinding.DataBindingUtil
import com.c.ui.widget.DefaultHeaderMarginTop
import com.zalvilix.DispatcherHolder.launchRequest
import com.click.setOnIntervalClickListener
import com.common.LayoutItemType
import com.common.ViewItemType
import com.common.itemViewBind
import com.common.viewBindingOf
import com.quatabex.PropertyDelegate
import com.registry.ServiceRegistry
import com.ixlefen.JsonInterceptor
import com.livedata.LiveDataHolder
import com.errors.ErrorMessages.withLoading
import com.logging.LogUtil
import com.network.NetworkUtil
import com.placeholder.PlaceHolder
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodAdRelease
import com.solrenix.film.video.data.VodRelease
import com.solrenix.film.video.ui.rank.VodReleaseTgView
import com.viewbinding.ProtoClient

internal class SubReleaseListFragment : BaseFragment(R.layout.fragment_sub_release_list) {
    /**
     * Built lazily from `requireView()` through `BindingViewModelInit`. The first access must
     * happen while the view exists, and the value is then kept.
     */
    val binding by lazy(BindingViewModelInit(this))
    /**
     * Drives the loading and error states over the refresh layout. Creating it forces `binding`.
     */
    val viewModel by lazy { LiveDataHolder(binding.refreshLayout) }
    /**
     * Two item types: `VodRelease` inflates `item_vod_release` with binding variable 4, and
     * `VodAdRelease` is shown as a `VodReleaseTgView` bound through `itemViewBind`.
     */
    val adapter = MultiTypeAdapter(
            // 4: 条目数据绑定变量 id
            LayoutItemType(VodRelease::class.java, R.layout.item_vod_release, ItemClickBinder(null, 4)),
            ViewItemType(VodAdRelease::class.java, VodReleaseTgView::class.java, ItemViewBinder())
    )
    /**
     * Set by `DiscoverSubReleaseFragment` from the tab id and sent as the first argument of every
     * release request.
     */
    var year: String by PropertyDelegate("9999")

    override fun initView() {
        // Logs the interceptor counter and resets it to 0 when this page's view is set up.
        LogUtil.log(JsonInterceptor.count, "xxx ")
        JsonInterceptor.count = 0
        // Stops layout-change animations in `layoutContent` from spreading to its parent views.
        binding.layoutContent.layoutTransition.setAnimateParentHierarchy(false)
        // Retry and tapping the empty state both run a forced reload of the first page.
        viewModel.config().also { config ->
            config.onRetry = { loadData(true) }
            config.onEmptyClick = { config.onRetry?.invoke() }
        }
        viewModel.showLoading()

        val binding = this.binding

        // 禁用刷新动画
        binding.recyclerView.itemAnimator = null

        binding.recyclerView.run {
            // The list is vertical, laid out by a `LinearLayoutManager`.
            layoutManager = LinearLayoutManager(requireContext())
            this@SubReleaseListFragment.adapter.run {
                state.placeHolder = PlaceHolder(R.string.common_presenter_no_content2)
                // Load-more calls `loadData(false)`, which appends the next page after the current
                // items.
                setOnLoadMore { loadData(false) }
                noMoreView(false)
            }
            adapter = this@SubReleaseListFragment.adapter

            binding.refreshLayout.run {
                setRefreshHeader(DefaultHeaderMarginTop(requireContext()))
                // Pull-to-refresh reloads from the first page and replaces the list.
                setOnRefreshListener {
                    loadData(true)
                }
            }

            // A positive dy (scrolling down) hides the filter, a negative dy shows it, and zero
            // changes nothing.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (dy > 0) {
                        this@SubReleaseListFragment.binding.filterView.visibility = View.GONE
                    } else if (dy < 0) {
                        this@SubReleaseListFragment.binding.filterView.visibility = View.VISIBLE
                    }
                }
            })
        }
        // Taps are throttled to one per 1000 ms. The dialog starts on the current year.
        binding.filterView.setOnIntervalClickListener(1000L) {
            ChooseYearDialog(year).apply {
                // A new year's first page is swapped in for the old year's items.
                onConfirm = {
                    this@SubReleaseListFragment.year = it
                    this@SubReleaseListFragment.adapter.page = ""
                    loadData(true)
                }
            }.show(childFragmentManager, null)
        }
    }

    override fun loadData(forceUpdate: Boolean) {
        // With no network, a forced load shows the error view and ends the refresh right away.
        // Load-more is not checked and still sends its request.
        if (forceUpdate && !NetworkUtil.isAvailable(requireContext())) {
            viewModel.showError()
            binding.refreshLayout.finishRefresh()
        } else {
            val adapter = adapter
            // Clearing the cursor requests page one. Otherwise the `page` saved from the last
            // response is sent.
            if (forceUpdate) {
                adapter.page = ""
            }
            launchRequest(ServiceRegistry.create(VodApi::class.java).getReleaseVods(year, adapter.page), this) {
                if (forceUpdate) {
                    this@SubReleaseListFragment.adapter.setItems(it.list)
                } else {
                    this@SubReleaseListFragment.adapter.addItems(it.list)
                }
                this@SubReleaseListFragment.adapter.page = it.page
            }.also {
                // The error view appears only for forced loads. A failed load-more keeps the items
                // already shown.
                it.onError = {
                    if (forceUpdate) {
                        viewModel.showError()
                    }
                }
                // `onFinally` runs after success or failure, so the refresh spinner always stops.
                it.onFinally.add {
                    binding.refreshLayout.finishRefresh()
                }
            }.run {
                // Only load-more wraps the request in a loading dialog.
                if (!forceUpdate) {
                    withLoading(this, requireActivity(), getString(R.string.common_loading))
                }
            }
        }
    }

    companion object {
        /**
         * Lazy initializer producing a `ProtoClient` binding over the owner's view. It throws via
         * `requireView` if called when the view is absent.
         */
        private class BindingViewModelInit(private val owner: Fragment) : () -> ProtoClient {
            override fun invoke() = viewBindingOf(ProtoClient::class.java, owner.requireView())
        }

        /**
         * Adds a click listener only when `onClick` is given, and here it is null. It then puts
         * the item into binding variable `itemId` if the row has a data binding.
         */
        private class ItemClickBinder(private val onClick: ((ItemHolder, Any?) -> Unit)?, private val itemId: Int) : (ItemHolder, Any?) -> Unit {
            override fun invoke(holder: ItemHolder, item: Any?) {
                if (onClick != null) {
                    holder.itemView.setOnClickListener { onClick.invoke(holder, item) }
                }
                DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)?.setVariable(itemId, item)
            }
        }

        /**
         * Binds `VodAdRelease` items to their `VodReleaseTgView` by passing the holder and item to
         * `itemViewBind`.
         */
        private class ItemViewBinder : (ViewHolder, Any?) -> Unit {
            override fun invoke(p1: ViewHolder, p2: Any?) {
                itemViewBind(p1, p2)
            }
        }
    }
}
