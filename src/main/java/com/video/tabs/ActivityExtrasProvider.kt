/*
 * Supplies ViewModel creation extras: it uses the given producer when there is one, and otherwise
 * the hosting activity's default extras.
 */
package com.video.tabs

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: owner.requireActivity().defaultViewModelCreationExtras
    }
}
