package com.config

import com.c.data.Doh
import com.c.data.Tab
import java.util.concurrent.atomic.AtomicReference

/** A group of tabs from the settings, with the id of the tab to open first (empty: the first). */
data class TabQuery(val data: List<Tab> = emptyList(), val selected: String = "")

/** The app's settings that screens read; an empty list means "use the default". */
data class AppSettings(
    val rankingVodsQuery: List<TabQuery> = emptyList(),
    val releaseVodsQuery: List<TabQuery> = emptyList(),
    val videoTabs: List<Tab> = emptyList(),
    val forever: com.c.data.Forever? = null,
)

/** The app's settings, and the defaults that stand when a setting is empty. */
class AppConfig {
    /** The id of the DNS-over-HTTPS provider chosen for the API clients (empty: the system's). */
    var dohId: String = ""

    /**
     * This is a snapshot, so read it again to see newer settings.
     */
    fun settings(): AppSettings = settings.get()

    /** The official site from the settings, if any. */
    fun getForever(): com.c.data.Forever? = settings().forever

    companion object {
        @JvmStatic
        val instance = AppConfig()

        /** The same settings under the name the player's dialogs read. */
        @JvmField
        val current = instance

        /** The current settings; replaced as a whole when new settings arrive. */
        @JvmField
        val settings = AtomicReference(AppSettings())

        /**
         * Opens on the first tab, "weekrank_dy".
         */
        @JvmField
        val DEFAULT_RANKING_QUERY = listOf(
            TabQuery(
                listOf(Tab("weekrank_dy", "电影"), Tab("weekrank_dsj", "电视剧")),
                "weekrank_dy",
            )
        )

        /**
         * No selected id is given, so the first tab opens.
         */
        @JvmField
        val DEFAULT_RELEASE_QUERY = listOf(
            TabQuery(listOf(Tab("9999", "即将上映"), Tab("2026", "2026"), Tab("2025", "2025"), Tab("2024", "2024")))
        )

        /** The DNS-over-HTTPS providers the user can pick from (filled from the settings); none: the system's DNS. */
        @JvmField
        val dohList: MutableList<Doh> = java.util.concurrent.CopyOnWriteArrayList()

        /**
         * The first tab starts out selected.
         */
        @JvmField
        val defaultVideoTabs = listOf(Tab("recommend", "推荐", isSelected = true), Tab("hot", "热门"))
    }
}
