package com.aldaro

import android.view.View
import com.base.BaseFragment
import com.bindingext.viewBinding
import com.c.ui.state.StateLayout
import com.common.ViewItemType
import com.common.itemViewBind
import com.core.CallbackAdapter
import com.databinding.ListPageBinding
import com.itembinding.itemBinding
import com.loadmore.LoadMoreListener
import com.media.api.VodApi
import com.paging.PagingAdapter
import com.registry.ServiceRegistry
import com.request.DetailRequestBuilder
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodAdTopic
import com.solrenix.film.video.data.VodTopic
import com.solrenix.film.video.data.VodTopic2
import com.solrenix.film.video.ui.rank.VodTopicTgView
import com.zalvilix.DispatcherHolder

/**
 * A topic tab's page (ListCallbacks kind 0 for tabs that are not cinemas): the special topics,
 * paged by their next key, with ad items; loading, error with retry and empty states; pull to
 * refresh and a load-more row.
 */
class TopicListFragment : BaseFragment(R.layout.fragment_list_page) {
    val binding: ListPageBinding by viewBinding()

    /**
     * There are three item kinds: two topic layouts and an ad item view. Items of any other class
     * are not shown.
     */
    @JvmField
    val adapter = PagingAdapter(
        itemBinding(VodTopic::class.java, R.layout.item_vod_topic, null, 4),
        itemBinding(VodTopic2::class.java, R.layout.item_vod_topic2, null, 4),
        ViewItemType(VodAdTopic::class.java, VodTopicTgView::class.java, ::itemViewBind),
    )
    /**
     * This is lazy, so the state config is made on its first read in initView.
     */
    private val stateConfig = lazy(PageActions(this, 1))
    private var retry: (() -> Unit)? = null

    /** The page's states: content, loading, error and empty. */
    fun getStateLayout(): StateLayout = binding.presenter

    override fun initView() {
        // The lazy value is cast to DetailRequestBuilder, so any other value fails here.
        val config = stateConfig.value as DetailRequestBuilder
        config.loadingState = StateLayoutBinder(config, 0)
        config.errorState = StateLayoutBinder(config, 1)
        config.emptyState = StateLayoutBinder(config, 4)
        // [retry] is read on each tap, so the latest action given to postRetry runs.
        config.retryListener = View.OnClickListener { retry?.invoke() }
        binding.recyclerView.adapter = adapter
        // A load-more goes through PageActions kind 2.
        adapter.loadMoreState.listener = LoadMoreListener { PageActions(this, 2).invoke() }
        binding.refreshLayout.setOnRefreshListener(CallbackAdapter(this, 6))
    }

    /** Loads the first page when [forceUpdate], else the next one. */
    override fun loadData(forceUpdate: Boolean) {
        // A forced load starts from the first page with an empty key. Otherwise it continues from
        // the adapter's next key.
        val request = DispatcherHolder.launch(
            ServiceRegistry.get(VodApi::class.java).getSpecialTopics(if (forceUpdate) "" else adapter.nextKey),
            this,
            TopicHomeResultHandler(forceUpdate, this, 0),
        )
        // Handler kind 0 takes the reply and kind 1 takes the failure, both with the same
        // forceUpdate.
        request.onError = TopicHomeResultHandler(forceUpdate, this, 1)
        // This runs after success and failure alike, so the refresh spinner always stops.
        request.onFinally.add { binding.refreshLayout.finishRefresh() }
    }

    /** What the error state's retry does from now on (null: nothing). */
    fun postRetry(action: (() -> Unit)?) {
        retry = action
    }
}
