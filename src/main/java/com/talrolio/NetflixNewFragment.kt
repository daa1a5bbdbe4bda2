/*
 * Shows a paged list of VodTopic rows mixed with VodAdNetflixNew ad rows, fetched from
 * VodApi.getNetflixNewWatch. initView connects the shared LiveDataHolder retry hooks, the
 * pull-to-refresh header and the adapter's load-more listener, and every one of these ends in
 * loadData. loadData keeps the paging cursor in adapter.lastId: a refresh clears it, each
 * non-empty page moves it to the last item's id, and the next load-more sends it back to the
 * server. Success, empty pages, failure and completion are handed to the BaseFragment helpers
 * doSuccess, doNoData, doRequestFailure and doComplete.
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
import com.databinding.FragmentDiscoverSubNetflixNewBinding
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
import com.solrenix.film.video.data.VodAdNetflixNew
import com.solrenix.film.video.data.VodTopic
import com.solrenix.film.video.ui.rank.VodNetflixNewTgView
import com.livedata.LiveDataHolder
import com.placeholder.PlaceHolder
import com.network.NetworkUtil

class NetflixNewFragment :
    BaseFragment(R.layout.fragment_discover_sub_netflix_new) {

    private val binding: FragmentDiscoverSubNetflixNewBinding by viewBinding()

    /**
     * Two row kinds share one list, VodTopic bound from a layout and VodAdNetflixNew drawn by a
     * custom view; the adapter also carries the lastId cursor that loadData reads and writes.
     */
    private val adapter = MultiTypeAdapter(
        itemBinding(VodTopic::class.java, R.layout.item_vod_topic, onClick = null, itemId = 4),
        ViewItemType(VodAdNetflixNew::class.java, VodNetflixNewTgView::class.java, ::itemViewBind)
    )

    val viewModel by shareViewModel<LiveDataHolder>()

    override val retryClick get() = com.sydedor.ClickDispatcher(this, 19)

    override fun initView() {
        println("xxx ${JsonInterceptor.count}")
        JsonInterceptor.count = 0


        binding.contentLayout.layoutTransition.setAnimateParentHierarchy(false)
        // Error and empty clicks both go through onRetry instead of calling loadData directly, so
        // replacing onRetry changes all three actions together.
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
            // The 15 dp spacing is converted to pixels using the screen density; at a density of
            // 3.0 this gives 45 px.
            recyclerView.addItemDecoration(
                SpaceItemDecoration(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics).toInt()
                )
            )
            adapter.stateConfig.emptyView = PlaceHolder(R.string.common_presenter_no_content2)
            adapter.setOnLoadMoreListener {
                loadData(false)
            }
            // With auto load-more off, the next page is fetched only when the adapter fires the
            // load-more listener, which always calls loadData with isRefresh false.
            adapter.setAutoLoadMore(false)
            recyclerView.adapter = this@NetflixNewFragment.adapter
            refreshLayout.setRefreshHeader(DefaultHeaderMarginTop(requireContext()))
            refreshLayout.setOnRefreshListener {
                loadData(true)
            }
            // 设置滚动监听
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }
            })
            topButton.setOnIntervalClickListener(1000) {
                recyclerDidScroll(adapter, this@with.recyclerView, null)
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {
        // Only a refresh checks connectivity; when offline it shows the network error and ends the
        // pull-to-refresh, since no request will run to end it. Load-more skips this check and
        // lets the request fail on its own.
        if (isRefresh && !NetworkUtil.isOnline(requireContext())) {
            viewModel.showNetworkError()
            binding.refreshLayout.finishRefresh()
            return
        }
        if (isRefresh) {
            // An empty lastId asks for the first page, so a refresh starts over instead of
            // continuing from the old cursor.
            adapter.lastId = ""
        }
        val request = DispatcherHolder.launchRequest(
            ServiceRegistry.create(VodApi::class.java).getNetflixNewWatch(adapter.lastId),
            this
        ) {
            // isRefresh is passed to the failure and completion helpers so they can treat a failed
            // refresh differently from a failed load-more.
            doRequestFailure(isRefresh, it)
        }.also {
            it.onComplete = {
                doComplete(isRefresh)
            }
        }
        request.successCallbacks.add { data ->
            if (data.isEmpty()) {
                doNoData()
                return@add
            } else {
                doSuccess(adapter, data)
                doLoadComplete(data.size)
            }
            if (data.isNotEmpty()) {
                // Moves the cursor forward: if the last item in the page has id 57, the next
                // load-more requests with "57".
                adapter.lastId = "${data.last().id}"
            }
        }
        // A refresh already shows the pull header, so the loading dialog is tied to the request
        // only for load-more.
        if (!isRefresh) {
            ErrorMessages.showLoading(request, requireActivity(), getString(R.string.common_loading))
        }
    }

}
