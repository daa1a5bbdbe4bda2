/*
 * Shows a paged list of VodTopic2 special topics mixed with VodAdTopic ad rows, fetched from
 * VodApi.getSpecialTopics. initView sets the retry hooks on the shared LiveDataHolder config, the
 * list's spacing and empty placeholder, pull-to-refresh and load-more, and each of these calls
 * loadData. loadData uses adapter.lastId as the paging cursor: refresh resets it, a non-empty page
 * sets it to the last item's id, and load-more sends it with the next request. Page results go to
 * the BaseFragment helpers, which choose between filling the list, showing no data and reporting
 * failure.
 */
package com.talrolio

import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import com.adapter.MultiTypeAdapter
import com.media.api.VodApi
import com.base.BaseFragment
import com.base.shareViewModel
import com.c.ui.widget.DefaultHeaderMarginTop
import com.coroutine.DispatcherHolder
import com.databinding.FragmentDiscoverSubTopicBinding
import com.decoration.SpaceItemDecoration
import com.errors.ErrorMessages
import com.ext.recyclerDidScroll
import com.click.setOnIntervalClickListener
import com.ixlefen.JsonInterceptor
import com.common.ViewItemType
import com.itembinding.itemBinding
import com.common.itemViewBind
import com.bindingext.viewBinding
import com.registry.ServiceRegistry
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodAdTopic
import com.solrenix.film.video.data.VodTopic2
import com.solrenix.film.video.ui.rank.VodTopicTgView
import com.livedata.LiveDataHolder
import com.placeholder.PlaceHolder
import com.network.NetworkUtil

class TopicFragment :
    BaseFragment(R.layout.fragment_discover_sub_topic) {

    private val binding: FragmentDiscoverSubTopicBinding by viewBinding()
    /**
     * VodTopic2 rows are bound from item_vod_topic2 and VodAdTopic rows use VodTopicTgView, so one
     * response list can mix both kinds.
     */
    private val adapter = MultiTypeAdapter(
        itemBinding(VodTopic2::class.java, R.layout.item_vod_topic2, onClick = null, itemId = 4),
        ViewItemType(VodAdTopic::class.java, VodTopicTgView::class.java, ::itemViewBind)
    )
    val viewModel by shareViewModel<LiveDataHolder>()
    override val retryClick get() = com.sydedor.ClickDispatcher(this, 20)

    override fun initView() {
        println("xxx ${JsonInterceptor.count}")
        JsonInterceptor.count = 0
        // Stops the layout transition from also animating parent layouts when children of
        // contentLayout appear or disappear.
        binding.contentLayout.layoutTransition.setAnimateParentHierarchy(false)
        // onErrorClick and onEmptyClick forward to onRetry, so a retry from the error or empty
        // state always behaves like a pull-to-refresh.
        viewModel.config().also { config ->
            config.onRetry = {
                loadData(true)
            }
            config.onErrorClick = {
                config.onRetry?.invoke()
            }
            config.onEmptyClick = {
                config.onRetry?.invoke()
            }
        }
        viewModel.showLoading()
        with(binding) {
            recyclerView.itemAnimator = null
            // 15 dp becomes pixels through the display density, for example 30 px at a density of
            // 2.0.
            recyclerView.addItemDecoration(
                SpaceItemDecoration(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics).toInt()
                )
            )
            adapter.stateConfig.emptyView = PlaceHolder(R.string.common_presenter_no_content2)
            adapter.setOnLoadMoreListener {
                loadData(false)
            }
            // Load-more runs only when the adapter triggers it, never automatically, and it always
            // asks for the page after lastId.
            adapter.setAutoLoadMore(false)
            recyclerView.adapter = this@TopicFragment.adapter
            refreshLayout.setRefreshHeader(DefaultHeaderMarginTop(requireContext()))
            refreshLayout.setOnRefreshListener {
                loadData(true)
            }

            // 设置滚动监听
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }
            })
            topButton.setOnIntervalClickListener(1000) {
                recyclerDidScroll(adapter, recyclerView, null)
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {
        // The connectivity check applies only to refresh; offline, the network error is shown and
        // the refresh is finished here, because no request is started that could finish it.
        if (isRefresh && !NetworkUtil.isOnline(requireContext())) {
            viewModel.showNetworkError()
            binding.refreshLayout.finishRefresh()
            return
        }
        if (isRefresh) {
            // Clearing the cursor makes the server return the first page again.
            adapter.lastId = ""
        }
        val request = DispatcherHolder.launchRequest(
            ServiceRegistry.create(VodApi::class.java).getSpecialTopics(adapter.lastId),
            this
        ) {
            doRequestFailure(isRefresh, it)
        }.also {
            it.onComplete = {
                doComplete(isRefresh)
            }
        }
        // An empty page calls doNoData and returns early, so lastId keeps its value and the next
        // load-more repeats the same cursor.
        request.successCallbacks.add { data ->
            if (data.isEmpty()) {
                doNoData()
                return@add
            }
            doSuccess(adapter, data)
            doLoadComplete(data.size)
            if (data.isNotEmpty()) {
                // For a page ending with an item whose id is 12, the cursor becomes "12" and the
                // next load-more continues after it.
                adapter.lastId = "${data.last().id}"
            }
        }
        // The loading dialog is shown only for load-more, because a refresh already shows the
        // refresh header.
        if (!isRefresh) {
            ErrorMessages.showLoading(request, requireActivity(), getString(R.string.common_loading))
        }
    }
}
