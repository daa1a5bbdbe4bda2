package com.pages

import android.content.Context
import com.base.BaseFragment
import com.c.ui.state.StateLayout
import com.livedata.LiveDataHolder
import com.velvinia.callback.VideoViewClickHandler

// Pages with a page-state layout whose error state's retry loads them again.

/** A page with a page-state layout whose retry shows loading and loads again. */
abstract class ReloadablePage : BaseFragment(0) {
    private var layout: StateLayout? = null

    /**
     * The layout is made on the first call and kept after that. It needs an attached fragment,
     * since requireContext throws without one.
     */
    fun getStateLayout(): StateLayout = layout ?: StateLayout(requireContext()).also { layout = it }

    /**
     * Passes true to the base load. Subclasses may override this.
     */
    open fun loadData() = loadData(true)
}

class RetryPage : ReloadablePage()

class ReloadPage : ReloadablePage()

class RefreshPage : ReloadablePage()

class RefreshListPage : ReloadablePage()

class ReportPage : ReloadablePage() {
    @JvmField
    var pageData: Any? = null

    fun getHostContext(): Context = requireContext()
}

/** A page that reloads through its view model's reload event. */
abstract class EventReloadPage : ReloadablePage() {
    class PageViewModel {
        @JvmField
        val reloadEvent = ReloadEvent()
    }

    /** An event whose every post is new (observers reload on each). */
    class ReloadEvent : androidx.lifecycle.MutableLiveData<Any>() {
        /**
         * postValue delivers on the main thread. Posts made before that delivery may merge into
         * the last one.
         */
        fun post(value: Any) = postValue(value)
    }

    /**
     * The holder is made on first read, not when the page is built.
     */
    @JvmField
    val holderLazy: Lazy<LiveDataHolder> = lazy { LiveDataHolder() }
    private val viewModel = PageViewModel()

    fun getViewModel() = viewModel
}

class EventPage : EventReloadPage()

class EventListPage : EventReloadPage()

/** Reports a player error code with the page it happened on. */
object PlayerErrorReporter {
    @JvmStatic
    fun report(context: Context, code: String) {
        com.debug.DebugLog.log("player error $code in ${context.javaClass.simpleName}")
    }
}
