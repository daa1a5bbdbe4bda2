package com.pagefactory

import androidx.fragment.app.Fragment
import com.c.data.Tab

/** Makes the page of a short-video channel tab ([kind] is the factory's slot in the caller). */
class PageFactory(private val kind: Int) : (Tab?) -> Fragment {
    // The channel feed is not written yet: each channel shows a plain page.
    override fun invoke(tab: Tab?): Fragment = Fragment()
}
