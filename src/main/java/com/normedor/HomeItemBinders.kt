/*
 * Declares one ItemDataBinder subclass for each home-list block type. None of them adds behaviour:
 * each sets onClick on the row when it is given, then fills the row through its data binding, or
 * falls back to the block's title.
 */
package com.normedor

import com.b.rv.itemtype.ItemHolder

// The home-list rows, one binder per block type (registered with their layouts at startup).
class SectionItemBinder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : ItemDataBinder(onClick, itemId)
/**
 * Section2 to Section5 differ from SectionItemBinder only by class, which lets each be registered
 * against its own layout.
 */
class Section2ItemBinder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : ItemDataBinder(onClick, itemId)
class Section3ItemBinder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : ItemDataBinder(onClick, itemId)
class Section4ItemBinder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : ItemDataBinder(onClick, itemId)
class Section5ItemBinder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : ItemDataBinder(onClick, itemId)
/**
 * itemId is passed on unchanged. It must be the variable id that this row's layout declares, or
 * setVariable sets nothing.
 */
class RankItemBinder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : ItemDataBinder(onClick, itemId)
class TopicItemBinder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : ItemDataBinder(onClick, itemId)
class Topic2ItemBinder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : ItemDataBinder(onClick, itemId)
class NavLinkItemBinder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : ItemDataBinder(onClick, itemId)
class HotItemBinder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : ItemDataBinder(onClick, itemId)
class Vod1ItemBinder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : ItemDataBinder(onClick, itemId)
class Vod2ItemBinder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : ItemDataBinder(onClick, itemId)
class Vod3ItemBinder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : ItemDataBinder(onClick, itemId)
class Vod4ItemBinder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : ItemDataBinder(onClick, itemId)
/**
 * Vod1 to Vod10 are likewise identical apart from their class.
 */
class Vod5ItemBinder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : ItemDataBinder(onClick, itemId)
class Vod6ItemBinder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : ItemDataBinder(onClick, itemId)
class Vod7ItemBinder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : ItemDataBinder(onClick, itemId)
class Vod8ItemBinder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : ItemDataBinder(onClick, itemId)
class Vod9ItemBinder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : ItemDataBinder(onClick, itemId)
class Vod10ItemBinder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : ItemDataBinder(onClick, itemId)
class Label1ItemBinder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : ItemDataBinder(onClick, itemId)
/**
 * When the row has no binding, an item that is not a VodBlock sets the title to null, which shows
 * empty text.
 */
class CategoryItemBinder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : ItemDataBinder(onClick, itemId)
/**
 * A null onClick leaves in place whatever click listener the recycled row's view already had.
 */
class TipItemBinder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : ItemDataBinder(onClick, itemId)
