package com.ixsator

import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import com.common.WebpageLinks
import com.navigation.ActivityNavigator

/** A tappable link: [type] 0 opens [link] itself, 1 opens the web page registered under that name. */
class LinkSpan(val link: String, val type: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        // For type 1, a name with no registered page makes the tap do nothing. Any other type
        // opens link as it is.
        val target = if (type == 1) WebpageLinks.urls[link] ?: return else link
        val uri = Uri.parse(target)
        ActivityNavigator.navigate(widget.context, uri, null, null, uri)
    }
}
