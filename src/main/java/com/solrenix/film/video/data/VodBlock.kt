package com.solrenix.film.video.data

/**
 * One block of a block page (home, channel, stream views) or one entry of a topic or release
 * list. Its JSON "type" names the subclass by its simple name; com.normedor.HomeComponents reads
 * it so. Each subclass has its own item layout in the block lists.
 */
abstract class VodBlock {
    /**
     * Every field defaults to an empty value, so a block missing a field in its JSON never holds
     * null.
     */
    var id: String = ""
    var title: String = ""
    var subtitle: String = ""
    var cover: String = ""
    /** The route or link the block opens. */
    var link: String = ""
    /**
     * A block without titles has an empty list.
     */
    var items: List<VodCommon> = emptyList()

    /**
     * A new block subclass belongs in TYPES too, since the list is meant to hold every block
     * class.
     */
    companion object {
        /** Every block class. */
        @JvmField
        val TYPES: List<Class<out VodBlock>> = listOf(
            VodSection::class.java, VodSection2::class.java, VodSection3::class.java,
            VodSection4::class.java, VodSection5::class.java, VodRank::class.java,
            VodTopic::class.java, VodTopic2::class.java, VodNavLink::class.java, VodHot1::class.java,
            Vod1::class.java, Vod2::class.java, Vod3::class.java, Vod4::class.java, Vod5::class.java,
            Vod6::class.java, Vod7::class.java, Vod8::class.java, Vod9::class.java, Vod10::class.java,
            VodLabel1::class.java, VodCategory1::class.java, VodTip::class.java,
            VodRelease::class.java, VodAdHome::class.java, VodAdHome2::class.java,
            VodAdHomeChannel::class.java, VodAdHomeChannel2::class.java, VodAdTopic::class.java,
            VodAdNetflixNew::class.java, VodAdRelease::class.java,
        )
    }
}

/**
 * The subclasses add no fields; the class itself is the type, matched by simple name, so renaming
 * one changes which JSON type it reads.
 */
class VodSection : VodBlock()
class VodSection2 : VodBlock()
class VodSection3 : VodBlock()
class VodSection4 : VodBlock()
class VodSection5 : VodBlock()
class VodRank : VodBlock()
/** A topic of the Netflix-new list. */
class VodTopic : VodBlock()
/** A special topic. */
class VodTopic2 : VodBlock()
class VodNavLink : VodBlock()
class VodHot1 : VodBlock()
class Vod1 : VodBlock()
class Vod2 : VodBlock()
class Vod3 : VodBlock()
class Vod4 : VodBlock()
class Vod5 : VodBlock()
class Vod6 : VodBlock()
class Vod7 : VodBlock()
class Vod8 : VodBlock()
class Vod9 : VodBlock()
class Vod10 : VodBlock()
class VodLabel1 : VodBlock()
class VodCategory1 : VodBlock()
class VodTip : VodBlock()

/** A title of the release calendar. */
class VodRelease : VodBlock() {
    /**
     * The release date is kept as the server's string and not parsed here.
     */
    var releaseDate: String = ""
}

// Ad slots among the blocks.
class VodAdHome : VodBlock()
/**
 * Ad slots carry only the base block fields.
 */
class VodAdHome2 : VodBlock()
class VodAdHomeChannel : VodBlock()
class VodAdHomeChannel2 : VodBlock()
class VodAdTopic : VodBlock()
class VodAdNetflixNew : VodBlock()
class VodAdRelease : VodBlock()
