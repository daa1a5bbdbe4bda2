package com.player

import android.view.View
import com.base.BaseFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.state.StateHolder
import androidx.lifecycle.MutableLiveData

// Pages of the player screens that a pull to refresh reloads.

/** A page's views: its pull-to-refresh layout. */
class RefreshBinding(view: View) {
    @JvmField
    val refreshLayout = SmartRefreshLayout(view.context)
}

/** A player page's session: its reload events, each a new value. */
class PlayerSession {
    /**
     * Can emit from any thread. Events emitted before delivery may merge into the last one.
     */
    class Events : MutableLiveData<Any>() {
        fun emit(event: Any) = postValue(event)
    }

    @JvmField
    val events = Events()
}

abstract class RefreshPage : BaseFragment(0) {
    val viewModel = StateHolder()
    /**
     * Built on first read and needs the page's view, so read it only after the view exists.
     */
    val binding by lazy { RefreshBinding(requireView()) }
}

class PlayerCommandC : RefreshPage() {
    /**
     * Reloads by passing true to the base load.
     */
    fun reloadContent() = loadData(true)
}

class PlayerCommandD : RefreshPage() {
    fun reloadContent() = loadData(true)
}

class PlayerCommandE : RefreshPage()

class PlayerCommandF : BaseFragment(0) {
    val session = PlayerSession()
}

class PlayerCommandG : BaseFragment(0) {
    val session = PlayerSession()
}
