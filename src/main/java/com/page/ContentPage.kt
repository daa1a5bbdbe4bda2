package com.page

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

/** A scrolling content page, which can be scrolled back to the top through its binding. */
class ContentPage : Fragment() {
    class Binding(@JvmField val root: View, @JvmField val scrollView: NestedScrollView)

    /**
     * lateinit: reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var binding: Binding
}
