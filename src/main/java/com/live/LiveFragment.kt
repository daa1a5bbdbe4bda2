package com.live

import com.base.BaseFragment

/** A main-screen tab; a plain page until its own screen is written. */
class LiveFragment : BaseFragment(0)
