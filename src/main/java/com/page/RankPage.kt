package com.page

import androidx.fragment.app.Fragment

/** The ranking page; its binding carries the container its page states show in. */
class RankPage : Fragment() {
    /**
     * Lateinit: set it before anything reads the binding, or reading throws.
     */
    lateinit var binding: PageBinding
}
