package com.page

import androidx.fragment.app.Fragment

/** A page the tree names; its binding carries the page-state container. */
class FilterPage : Fragment() {
    lateinit var binding: PageBinding
}
