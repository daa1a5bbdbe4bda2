/*
 * Shows a paged ranking list for one `rankingId` in a RecyclerView with pull-to-refresh and
 * load-more. `initView` wires the retry and empty handlers, item spacing, and a filter view that
 * hides on downward scrolls. That filter view opens a dialog to pick another ranking.
 * `loadData(true)` clears the adapter's page cursor and replaces the items. `loadData(false)`
 * sends the stored cursor and appends. Both paths store the `page` returned by the response for
 * the next load.
 */
package com.talrolio

import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.adapter.MultiTypeAdapter
import com.media.api.VodApi
import com.b.rv.itemtype.ItemHolder
import com.base.BaseFragment
import androidx.databinding.DataBindingUtil
import com.c.ui.widget.DefaultHeaderMarginTop
import com.zalvilix.DispatcherHolder.launchRequest
import com.click.setOnIntervalClickListener
import com.common.LayoutItemType
import com.common.viewBindingOf
import com.decoration.SpaceItemDecoration
import com.quatabex.PropertyDelegate
import com.registry.ServiceRegistry
import com.ixlefen.JsonInterceptor
import com.livedata.LiveDataHolder
import com.errors.ErrorMessages.withLoading
import com.logging.LogUtil
import com.network.NetworkUtil
import com.placeholder.PlaceHolder
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.viewbinding.AppConfigHolder

internal class SubRankListFragment : BaseFragment(R.layout.fragment_sub_rank_list) {
    /**
     * Built on first access from the fragment's root view through `SubRankViewModelInit`.
     * `requireView` throws if the view does not exist yet, and the lazy value is kept once
     * created.
     */
    val binding by lazy(SubRankViewModelInit(this))
    /**
     * Wraps the refresh layout to show loading and error states. It is created on first use, which
     * also forces `binding`.
     */
    val viewModel by lazy { LiveDataHolder(binding.refreshLayout) }
    /**
     * `VodCommon` items inflate `item_vod_sub_rank`. Because the binder has no click handler, it
     * only sets binding variable 4.
     */
    val adapter = MultiTypeAdapter(
            // 4: 条目数据绑定变量 id
            LayoutItemType(VodCommon::class.java, R.layout.item_vod_sub_rank, SubRankItemClickBinder(null, 4))
    )
    /**
     * `DiscoverSubRankFragment` sets this from the tab id. Every ranking request sends it as the
     * first argument.
     */
    var rankingId: String by PropertyDelegate("weekrank_dy")

    override fun initView() {
        // Logs the interceptor's counter, then zeroes it so the next count starts from this page's
        // setup.
        LogUtil.log(JsonInterceptor.count, "xxx ")
        JsonInterceptor.count = 0
        // Layout changes inside `layoutContent` animate only within it, not in its parent views.
        binding.layoutContent.layoutTransition.setAnimateParentHierarchy(false)
        // Both retry and tapping the empty state reload the first page.
        viewModel.config().also { config ->
            config.onRetry = { loadData(true) }
            config.onEmptyClick = { config.onRetry?.invoke() }
        }
        // The loading state stays until the first response or an error replaces it.
        viewModel.showLoading()

        val binding = this.binding

        // 禁用刷新动画
        binding.recyclerView.itemAnimator = null

        // 15 dp is converted to pixels for the spacing. At density 2.0 that gives 30 px, and
        // `toInt` truncates any fraction.
        SpaceItemDecoration(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics).toInt()).also {
            binding.recyclerView.addItemDecoration(it)
        }
        binding.recyclerView.run {
            this@SubRankListFragment.adapter.run {
                state.placeHolder = PlaceHolder(R.string.common_presenter_no_content2)
                // Reaching the end requests the next page through `loadData(false)`, which
                // appends.
                setOnLoadMore { loadData(false) }
                noMoreView(false)
            }
            adapter = this@SubRankListFragment.adapter

            binding.refreshLayout.run {
                setRefreshHeader(DefaultHeaderMarginTop(requireContext()))
                setOnRefreshListener {
                    loadData(true)
                }
            }

            // Scrolling down (dy > 0) hides the filter and scrolling up shows it. When dy is 0 the
            // visibility is left alone.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (dy > 0) {
                        this@SubRankListFragment.binding.filterView.visibility = View.GONE
                    } else if (dy < 0) {
                        this@SubRankListFragment.binding.filterView.visibility = View.VISIBLE
                    }
                }
            })
        }
        // Repeat taps within 1000 ms are throttled. The dialog opens on the current ranking.
        binding.filterView.setOnIntervalClickListener(1000L) {
            ChooseRankDateDialog(rankingId).apply {
                // A new ranking loads its first page in place of the old ranking's items.
                onConfirm = {
                    this@SubRankListFragment.rankingId = it
                    loadData(true)
                }
            }.show(childFragmentManager, null)
        }
    }

    override fun loadData(forceUpdate: Boolean) {
        // A forced load without network shows the error view and stops the refresh spinner without
        // sending a request. Load-more still tries the request.
        if (forceUpdate && !NetworkUtil.isAvailable(requireContext())) {
            viewModel.showError()
            binding.refreshLayout.finishRefresh()
        } else {
            val adapter = adapter
            // An empty page asks for the first page, while load-more sends the cursor stored from
            // the previous response.
            if (forceUpdate) {
                adapter.page = ""
            }
            launchRequest(ServiceRegistry.create(VodApi::class.java).getRankingVods(rankingId, adapter.page), this) {
                if (forceUpdate) {
                    this@SubRankListFragment.adapter.setItems(it.list)
                } else {
                    this@SubRankListFragment.adapter.addItems(it.list)
                }
                this@SubRankListFragment.adapter.page = it.page
            }.also {
                // Only forced loads show the error view. A failed load-more leaves the current
                // items in place.
                it.onError = {
                    if (forceUpdate) {
                        viewModel.showError()
                    }
                }
                // The refresh spinner is stopped whether the request succeeds or fails.
                it.onFinally.add {
                    binding.refreshLayout.finishRefresh()
                }
            }.run {
                // Load-more shows a loading dialog for the request. Forced loads rely on the
                // refresh layout and the view-state holder instead.
                if (!forceUpdate) {
                    withLoading(this, requireActivity(), getString(R.string.common_loading))
                }
            }
        }
    }

    companion object {
        /**
         * Lazy initializer that builds an `AppConfigHolder` binding over the owner's view. It can
         * only run while that view exists.
         */
        private class SubRankViewModelInit(private val owner: Fragment) : () -> AppConfigHolder {
            override fun invoke() = viewBindingOf(AppConfigHolder::class.java, owner.requireView())
        }

        /**
         * Sets a click listener only when `onClick` is non-null, which it is not in this adapter.
         * It then sets variable `itemId` to the item on the view's data binding. Views without a
         * binding are skipped.
         */
        private class SubRankItemClickBinder(private val onClick: ((ItemHolder, Any?) -> Unit)?, private val itemId: Int) : (ItemHolder, Any?) -> Unit {
            override fun invoke(p1: ItemHolder, p2: Any?) {
                if (onClick != null) {
                    p1.itemView.setOnClickListener { onClick.invoke(p1, p2) }
                }
                DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(p1.itemView)?.setVariable(itemId, p2)
            }
        }
    }
}
