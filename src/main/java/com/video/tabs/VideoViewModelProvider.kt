/*
 * Builds a FragmentVideoBinding for the fragment's current root view through viewBindingOf;
 * requireView makes the call throw if the view does not exist.
 */
package com.video.tabs

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.binding.FragmentVideoBinding
import com.common.viewBindingOf

class VideoViewModelProvider(private val owner: Fragment) :
    () -> ViewBinding {
    override fun invoke(): ViewBinding =
        viewBindingOf(
            FragmentVideoBinding::class.java,
            owner.requireView(),
        )
}
