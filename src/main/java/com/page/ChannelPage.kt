package com.page

import androidx.fragment.app.Fragment

/** A channel page; its binding carries the container its page states show in. */
class ChannelPage : Fragment() {
    /**
     * lateinit: reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PageBinding
}
