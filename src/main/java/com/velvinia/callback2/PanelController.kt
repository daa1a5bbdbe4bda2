package com.velvinia.callback2

import com.base.BaseFragment

/** A main-screen tab; a plain page until its own screen is written. */
class PanelController : BaseFragment(0) {
    fun showLoading() = showLoading(true)
}
