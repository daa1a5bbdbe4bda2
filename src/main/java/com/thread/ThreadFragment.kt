package com.thread

import com.base.BaseFragment

/** A main-screen tab; a plain page until its own screen is written. */
class ThreadFragment : BaseFragment(0)
