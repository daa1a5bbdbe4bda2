/*
 * Shows cinemas as a paged list on the shared list-page layout: initView wires the state config,
 * its loading, error and empty states, the adapter's load-more row and pull to refresh, and
 * loadData asks CinemaApi for a page. Replies go to CinemasResultHandler, kind 0 on success and 1
 * on failure, and each call ends by stopping the refresh spinner. The error state's retry runs
 * whatever postRetry last stored.
 */
package com.aldaro

import android.net.Uri
import android.view.View
import com.b.rv.itemtype.ItemHolder
import com.base.BaseFragment
import com.bindingext.viewBinding
import com.c.ui.state.StateLayout
import com.core.CallbackAdapter
import com.databinding.ListPageBinding
import com.itembinding.itemBinding
import com.loadmore.LoadMoreListener
import com.media.api.CinemaApi
import com.navigation.ActivityNavigator
import com.paging.PagingAdapter
import com.registry.ServiceRegistry
import com.request.DetailRequestBuilder
import com.solrenix.film.video.R
import com.solrenix.film.video.data.Cinema
import com.zalvilix.DispatcherHolder

/**
 * A cinema tab's page (ListCallbacks kind 0 for tabs of type "cinema"): the cinemas, paged by
 * their next key; a tap opens that cinema on the cinema screen. Loading, error with retry and empty states; pull
 * to refresh and a load-more row.
 */
class CinemaListFragment : BaseFragment(R.layout.fragment_list_page) {
    val binding: ListPageBinding by viewBinding()

    @JvmField
    val adapter = PagingAdapter(itemBinding(Cinema::class.java, R.layout.item_vod_list, ::openCinema, 4))
    private val stateConfig = DetailRequestBuilder()
    private var retry: (() -> Unit)? = null

    fun getStateLayout(): StateLayout = binding.presenter

    override fun initView() {
        stateConfig.attach(binding.presenter)
        stateConfig.loadingState = StateLayoutBinder(stateConfig, 2)
        stateConfig.errorState = StateLayoutBinder(stateConfig, 3)
        stateConfig.emptyState = StateLayoutBinder(stateConfig, 4)
        // Reads retry at tap time, not when set, so a later postRetry still takes effect; with
        // none stored a tap does nothing.
        stateConfig.retryListener = View.OnClickListener { retry?.invoke() }
        binding.recyclerView.adapter = adapter
        adapter.loadMoreState.listener = LoadMoreListener { loadData(false) }
        binding.refreshLayout.setOnRefreshListener(CallbackAdapter(this, 5))
    }

    override fun loadData(forceUpdate: Boolean) {
        // A forced load sends an empty key, for the first page; otherwise it passes the adapter's
        // nextKey, for the following page.
        val request = DispatcherHolder.launch(
            ServiceRegistry.get(CinemaApi::class.java).getCinemas(if (forceUpdate) "" else adapter.nextKey),
            this,
            CinemasResultHandler(forceUpdate, this, 0),
        )
        request.onError = CinemasResultHandler(forceUpdate, this, 1)
        request.onFinally.add { binding.refreshLayout.finishRefresh() }
    }

    fun postRetry(action: (() -> Unit)?) {
        retry = action
    }

    private fun openCinema(holder: ItemHolder, item: Any?) {
        // For cinema id 12 this builds "vod/cinema?cinemaId=12".
        val uri = Uri.parse("vod/cinema").buildUpon().appendQueryParameter("cinemaId", (item as Cinema).id).build()
        ActivityNavigator.navigate(requireContext(), uri, null, null, uri)
    }
}
