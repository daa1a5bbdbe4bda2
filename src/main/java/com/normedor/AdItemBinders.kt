package com.normedor

import com.b.rv.itemtype.ViewHolder
import com.common.itemViewBind

/** Fills a promoted row: its view shows the block itself. */
open class AdItemBinder : (ViewHolder, Any?) -> Unit {
    /**
     * Every subclass shares this; each exists as its own type so that each ad row kind can be
     * registered apart.
     */
    override fun invoke(holder: ViewHolder, item: Any?) = itemViewBind(holder, item)
}

class HomeMkAdBinder : AdItemBinder()
class HomeMkAdBinder2 : AdItemBinder()
class HomeChannelAdBinder : AdItemBinder()
class HomeChannelAdBinder2 : AdItemBinder()
class TopicAdBinder : AdItemBinder()
class NetflixNewAdBinder : AdItemBinder()
