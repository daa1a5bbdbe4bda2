/*
 * Fills a release-calendar row with a VodRelease's title and release date; ItemBinding calls show
 * and then adds the tap that opens the film.
 */
package com.solrenix.film.video.databinding

import android.view.View
import android.widget.TextView
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodRelease

/** The binding of item_vod_release: a title of the release calendar. */
class ItemVodReleaseBinding(root: View) : ItemBinding(root) {
    val title: TextView = root.findViewById(R.id.title)
    val releaseDate: TextView = root.findViewById(R.id.release_date)

    override fun show(item: Any?) {
        // Any item that isn't a VodRelease, null included, throws here.
        val release = item as VodRelease
        title.text = release.title
        releaseDate.text = release.releaseDate
    }
}
