package com.listpages

import com.base.BaseFragment

// Home channel pages that a pull to refresh reloads.

class ListPageFragment : BaseFragment(0)

/**
 * All four pages pass BaseFragment the same 0 and add nothing of their own.
 */
class GridPageFragment : BaseFragment(0)

class FeedPageFragment : BaseFragment(0)

class TabPageFragment : BaseFragment(0)
