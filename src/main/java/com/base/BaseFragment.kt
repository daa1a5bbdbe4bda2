package com.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import com.c.data.LineItem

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
    private var loaded = false

    /** Runs in onCreate, before the view exists. */
    open fun initOptions() {}

    open fun initView() {}

    open fun bindData() {}

    open fun loadData(forceUpdate: Boolean) {}

    open fun onVisibleChanged(visible: Boolean) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initOptions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindData()
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            loadData(true)
        }
        if (!isHidden) visibleChanged(true)
    }

    override fun onPause() {
        super.onPause()
        if (!isHidden) visibleChanged(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (isResumed) visibleChanged(!hidden)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loaded = false
    }

    private fun visibleChanged(visible: Boolean) {
        if (fullScreen) WindowCompat.setDecorFitsSystemWindows(requireActivity().window, !visible)
        onVisibleChanged(visible)
    }
}
