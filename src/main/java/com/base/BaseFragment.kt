package com.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import com.c.data.LineItem
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.adapter.MultiTypeAdapter
import com.livedata.LiveDataHolder
import com.loadmore.LoadMoreAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * The app's base fragment. It shows [layoutId]; once the view exists it runs [initView] and
 * [bindData], and the first time the page is resumed (for a pager page: first shown) it runs
 * [loadData] with true. [onVisibleChanged] tells when the page comes into view or leaves it.
 */
abstract class BaseFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {
    /** What the page does when the user picks a network line. */
    var onLineItemClick: ((LineItem) -> Unit)? = null

    /** Set in [initOptions]: while shown, the page draws under the status bar. */
    var fullScreen = false
    /**
     * Set on the first resume so loadData(true) runs once per view.
     */
    private var loaded = false

    /** Runs in onCreate, before the view exists. */
    open fun initOptions() {}

    open fun initView() {}

    open fun bindData() {}

    open fun loadData(forceUpdate: Boolean) {}

    open fun onVisibleChanged(visible: Boolean) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view is made, so fullScreen is already set by the first resume.
        initOptions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindData()
    }

    override fun onResume() {
        super.onResume()
        // A rebuilt view loads again, because onDestroyView clears loaded.
        if (!loaded) {
            loaded = true
            loadData(true)
        }
        // A hidden page stays out of view while resumed; onHiddenChanged reports it when it is
        // shown.
        if (!isHidden) visibleChanged(true)
    }

    override fun onPause() {
        super.onPause()
        if (!isHidden) visibleChanged(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only a resumed page reports; a show or hide while paused is reported at the next resume.
        if (isResumed) visibleChanged(!hidden)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The next view made for this fragment runs loadData(true) again.
        loaded = false
    }

    private fun visibleChanged(visible: Boolean) {
        // Draws under the system bars while visible and fits them again on leaving, so other pages
        // keep their insets.
        if (fullScreen) WindowCompat.setDecorFitsSystemWindows(requireActivity().window, !visible)
        onVisibleChanged(visible)
    }

    /** The page state of a list page (see [shareViewModel]); its failed and empty states show in the list's place. */
    var pageState: LiveDataHolder? = null

    /** What a tap on the failed state does, when the page sets one. */
    open val retryClick: View.OnClickListener? = null

    /** Hands [holder] the page's list (its pull-to-refresh layout) to show its states in. */
    fun attachPageState(holder: LiveDataHolder) {
        pageState = holder
        holder.retryClick = retryClick
        // The first RefreshLayout in the view tree; with no view yet nothing is attached, and
        // isAttached keeps it to one attachment.
        val content = view?.let { findView(it, RefreshLayout::class.java) } as View?
        if (content != null && !holder.isAttached) holder.attach(content)
    }

    /** Shows the loading state (the pull-to-refresh header when the page has one). */
    open fun showLoading(show: Boolean) {
        // A false call changes nothing; the refresh header stops in doComplete.
        if (!show) return
        pageState?.showLoading()
        (view?.let { findView(it, RefreshLayout::class.java) } as RefreshLayout?)?.autoRefreshAnimationOnly()
    }

    /** A page failed: a refresh shows the failed state; a next page leaves the rows and offers the load-more row again. */
    fun doRequestFailure(isRefresh: Boolean, error: Throwable?) {
        if (isRefresh) {
            pageState?.showError()
        } else {
            listAdapter()?.setLoadState(LoadMoreAdapter.STATE_FAILED, true)
        }
    }

    /** A page request ended: the pull-to-refresh stops, and the load-more row may load again. */
    fun doComplete(isRefresh: Boolean) {
        (view?.let { findView(it, RefreshLayout::class.java) } as RefreshLayout?)?.finishRefresh()
        // Clears the in-flight flag so the load-more row can request again.
        listAdapter()?.loadMoreState?.loading = false
    }

    /** A page came back empty: the first page shows the empty state, a next page ends the list. */
    fun doNoData() {
        val adapter = listAdapter()
        // An empty lastId is taken as the first page; without an adapter only the empty state
        // shows.
        if (adapter == null || adapter.lastId.isEmpty()) {
            adapter?.setItems(emptyList())
            pageState?.showEmpty()
        } else {
            adapter.setLoadState(LoadMoreAdapter.STATE_NO_MORE, true)
        }
    }

    /** A page came: the first page replaces the rows, a next page adds to them. */
    fun doSuccess(adapter: MultiTypeAdapter, data: List<Any>) {
        // Same first-page rule as doNoData: an empty lastId replaces, anything else appends.
        if (adapter.lastId.isEmpty()) adapter.setItems(data) else adapter.addItems(data)
        pageState?.showContent()
    }

    /** After a page of [size] items, the load-more row offers the next page. */
    fun doLoadComplete(size: Int) {
        // A page with items may have more after it; only an empty page ends the list.
        listAdapter()?.setLoadState(if (size > 0) LoadMoreAdapter.STATE_MORE else LoadMoreAdapter.STATE_NO_MORE, true)
    }

    private fun listAdapter(): MultiTypeAdapter? =
        (view?.let { findView(it, RecyclerView::class.java) } as RecyclerView?)?.adapter as? MultiTypeAdapter

    private fun findView(view: View, type: Class<*>): Any? {
        if (type.isInstance(view)) return view
        // Depth-first, children in order; the view itself counts, and the first match wins.
        if (view is ViewGroup) for (i in 0 until view.childCount) findView(view.getChildAt(i), type)?.let { return it }
        return null
    }
}

/** The page's [LiveDataHolder] (or other view model), made once for this page. */
inline fun <reified T : ViewModel> BaseFragment.shareViewModel(): Lazy<T> = lazy {
    // Scoped to this fragment, so the same model comes back after a configuration change; a
    // LiveDataHolder is attached once, on first access.
    ViewModelProvider(this)[T::class.java].also { if (it is LiveDataHolder) attachPageState(it) }
}
