package com.page

import androidx.fragment.app.Fragment

/** The filter page; its binding carries the container its page states show in. */
class FilterPage : Fragment() {
    /**
     * Lateinit: set it before anything reads the binding, or reading throws.
     */
    lateinit var binding: PageBinding
}
