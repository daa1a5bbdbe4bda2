package com.ixsator

import android.text.Html
import android.text.Spanned

object HtmlText {
    /** The styled text of [html]; [tagHandler] turns the app's own tags into spans. */
    @JvmStatic
    fun parse(html: String, tagHandler: Html.TagHandler?): Spanned =
        Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, null, tagHandler)
}
