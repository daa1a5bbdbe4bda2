/*
 * Returns the hosting activity's ViewModelStore, so view models created through it are scoped to
 * the activity.
 */
package com.video.tabs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val owner: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.requireActivity().viewModelStore
}
