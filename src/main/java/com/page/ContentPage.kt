package com.page

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

/** A scrolling content page; a plain page until its issue writes it (DispatchTask 11 scrolls it to the top). */
class ContentPage : Fragment() {
    class Binding(@JvmField val root: View, @JvmField val scrollView: NestedScrollView)

    lateinit var binding: Binding
}
