package com.home

import com.base.BaseFragment

/** A main-screen tab; a plain page until its own screen is written. */
class HomeFragment : BaseFragment(0)
