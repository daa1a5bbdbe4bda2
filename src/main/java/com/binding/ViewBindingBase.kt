package com.binding

import android.view.View
import androidx.viewbinding.ViewBinding

/** A view binding over [root]. */
abstract class ViewBindingBase(private val root: View) : ViewBinding {
    /**
     * Always the view given at construction, never a looked-up one.
     */
    override fun getRoot() = root
}
