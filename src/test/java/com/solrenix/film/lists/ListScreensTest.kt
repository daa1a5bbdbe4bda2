/*
 * Drives the app's list screens under Robolectric against a test API server that is started fresh
 * before each test. Screens are opened three ways: from MainActivity with a tab selected, from a
 * route through TestApi.open, or directly with an intent. Server calls finish off the main thread,
 * so each step waits in TestApi.await, which idles the main looper until the expected state holds.
 * The player's streams come from hostMedia and ShadowMediaPlayer.
 */
package com.solrenix.film.lists

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.solrenix.film.user.ui.LoginCodeActivity
import com.solrenix.film.user.ui.ScanLoginActivity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.adapter.MultiTypeAdapter
import com.aldaro.CinemaDialogHost
import com.b.rv.loadmore.DefaultLoadMoreView
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.google.android.material.tabs.TabLayout
import com.home.HomeFragment
import com.aldaro.CinemaListFragment
import com.live.LiveFragment
import com.paging.PagingAdapter
import com.paging.PagedAdapter
import com.solrenix.film.TestApi
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.pointAppAt
import com.solrenix.film.server.ApiServer
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodBlock
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.hostMedia
import com.solrenix.film.video.ui.discover.VodListBlockActivity
import com.solrenix.film.video.ui.detail.VodDetailActivity
import com.solrenix.film.video.ui.discover.VodListCategoryActivity
import com.solrenix.film.video.ui.live.CinemaActivity
import com.talrolio.DiscoverFragment
import com.talrolio.NetflixNewFragment
import com.talrolio.TopicFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import xyz.doikki.videoplayer.player.VideoView
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ListScreensTest {
    /**
     * The tests read this server's catalogue for some expected values, and aFailedLoad points the
     * app back at it.
     */
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = TestApi.start()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Runs the main looper's tasks that fall due within one second of looper time, letting tab
     * switches and fragment transactions settle.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Every item is cast to VodBlock, so an item of another type fails the test.
     */
    private fun titles(adapter: MultiTypeAdapter) = adapter.itemList.map { (it as VodBlock).title }

    /** Taps the list's load-more row (scrolled into view) and waits for [count] rows. */
    private fun loadMore(list: RecyclerView, adapter: MultiTypeAdapter, count: Int) {
        // The load-more row is the last item, so scrolling to it and laying the list out is what
        // creates its view.
        list.scrollToPosition(adapter.itemCount - 1)
        layOut(list)
        // Each row's first child is checked, and single() requires exactly one DefaultLoadMoreView
        // among the rows on screen.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<ViewGroup>()
            .map { it.getChildAt(0) }.filterIsInstance<DefaultLoadMoreView>().single()
        assertEquals("加载更多", row.text.toString())
        row.performClick()
        TestApi.await { adapter.itemList.size == count }
    }

    @Test
    fun netflixNewAndTopicTabsListTheServersRowsAndPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.select("discover")
        idle()
        val discover = activity.supportFragmentManager.fragments.filterIsInstance<DiscoverFragment>().single()
        val tabs = discover.requireView().findViewById<TabLayout>(R.id.tabs)

        // Tab 1 holds NetflixNewFragment and tab 2 holds TopicFragment, both as children of
        // DiscoverFragment.
        tabs.getTabAt(1)!!.select()
        idle()
        val netflix = discover.childFragmentManager.fragments.filterIsInstance<NetflixNewFragment>().single()
        val netflixList = netflix.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val netflixAdapter = netflixList.adapter as MultiTypeAdapter
        // The first page brings 15 rows; load-more then brings the remaining 2, for 17 in all.
        TestApi.await { netflixAdapter.itemList.size == 15 }
        assertEquals(listOf("New this week", "Coming soon", "Netflix pick 3"), titles(netflixAdapter).take(3))
        loadMore(netflixList, netflixAdapter, 17)
        assertEquals(listOf("Netflix pick 16", "Netflix pick 17"), titles(netflixAdapter).takeLast(2))

        tabs.getTabAt(2)!!.select()
        idle()
        val topic = discover.childFragmentManager.fragments.filterIsInstance<TopicFragment>().single()
        val topicList = topic.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val topicAdapter = topicList.adapter as MultiTypeAdapter
        TestApi.await { topicAdapter.itemList.size == 15 }
        assertEquals(listOf("Stories by the sea", "After dark", "Topic 3"), titles(topicAdapter).take(3))
        loadMore(topicList, topicAdapter, 17)
    }

    @Test
    fun homeTabListsItsBlocksAndABlocksMoreOpensItsList() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.select("home")
        idle()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val list = home.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as MultiTypeAdapter
        // Items can arrive before any row view exists, so the test waits for the adapter first and
        // then for laid-out rows.
        TestApi.await { adapter.itemList.isNotEmpty() }
        assertEquals(listOf("Now showing", "Series to binge"), titles(adapter))
        TestApi.await { list.childCount > 0 }
        assertEquals("Now showing", list.getChildAt(0).findViewById<TextView>(R.id.title).text.toString())

        // Tapping a block row starts VodListBlockActivity, which is built from that intent and
        // titled with the block's name.
        list.getChildAt(0).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(VodListBlockActivity::class.java.name, intent.component!!.className)
        val more = Robolectric.buildActivity(VodListBlockActivity::class.java, intent).setup().get()
        val vods = more.findViewById<RecyclerView>(R.id.page_content).adapter as PagedAdapter
        TestApi.await { vods.items.isNotEmpty() }
        // The ids are sorted because only the set of titles is checked here, not their order.
        assertEquals(listOf(101L, 102L, 103L, 104L), vods.items.map { (it as VodCommon).id }.sorted())
        assertEquals("Now showing", more.findViewById<androidx.appcompat.widget.Toolbar>(R.id.title_bar).title.toString())
    }

    @Test
    fun aFilmRowOpensItsFilmsPage() {
        val list = TestApi.open("vod/block?blockId=10002&title=Series", VodListBlockActivity::class.java).findViewById<RecyclerView>(R.id.page_content)
        val vods = list.adapter as PagedAdapter
        TestApi.await { vods.items.size == 3 }
        // The list is laid out at a fixed 1080x1920 so that position 1 has a view holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detail = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(VodDetailActivity::class.java.name, detail.component!!.className)
        // The detail screen gets the clicked title's string id as its vodId extra.
        assertEquals((vods.items[1] as VodCommon).stringId, detail.getStringExtra("vodId"))
    }

    /**
     * Passes the category both in the route URI and as extras; sort defaults to "0".
     */
    private fun category(id: String, sort: String = "0") = Robolectric.buildActivity(
        VodListCategoryActivity::class.java,
        Intent(Intent.ACTION_VIEW, Uri.parse("vod/category?categoryId=$id&title=Films&sort=$sort"))
            .putExtra("categoryId", id).putExtra("title", "Films").putExtra("sort", sort),
    ).setup().get()

    @Test
    fun aCategoryListShowsTheFilmsOfItsCategoryAndAnEmptyOneTheEmptyPage() {
        // The expected ids come from the server's own catalogue filtered to category 12, so the
        // test follows whatever that catalogue holds.
        val expected = server.state.catalogue.vods { it["categoryId"] == "12" }.map { it["id"].toString().toLong() }.sorted()
        assertTrue(expected.isNotEmpty())
        val films = category("12")
        val vods = films.findViewById<RecyclerView>(R.id.page_content).adapter as PagedAdapter
        TestApi.await { vods.items.isNotEmpty() }
        assertEquals(expected, vods.items.map { (it as VodCommon).id }.sorted())
        assertEquals("Films", films.findViewById<TextView>(R.id.crumb_text).text.toString())

        // The sort argument orders the list: 1 is newest first.
        val newest = category("12", sort = "1").findViewById<RecyclerView>(R.id.page_content).adapter as PagedAdapter
        TestApi.await { newest.items.isNotEmpty() }
        // With sort "1" the order itself is checked: 104, then 102.
        assertEquals(listOf(104L, 102L), newest.items.map { (it as VodCommon).id })

        // Category 999 has no titles, so the page is expected to show its empty state with the
        // text "暂无内容".
        val none = category("999")
        TestApi.await { none.pageStates!!.holder.stateText != null }
        assertEquals("暂无内容", none.pageStates!!.holder.stateText.toString())
    }

    /**
     * Every child of cinema_list is cast to TextView.
     */
    private fun rows(activity: CinemaActivity) =
        activity.findViewById<LinearLayout>(R.id.cinema_list).let { list -> (0 until list.childCount).map { list.getChildAt(it) as TextView } }

    /**
     * Both must hold: the player is in the playing state and the current source has this url.
     */
    private fun CinemaActivity.playing(url: String) =
        videoView.currentPlayState == VideoView.STATE_PLAYING && playingSource?.url == url

    /** Lays [list] out on a phone-sized screen, so that its rows exist. */
    private fun layOut(list: View) {
        // Width is exact and height is at most the screen, so a wrap-content list sizes itself to
        // its rows and creates their views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
    }

    @Test
    fun theLiveTabListsTheServersCinemasAndATapPlaysThatCinema() {
        // Hosts c2's stream at 30 seconds, which the tap on the second cinema is expected to play.
        hostMedia(30_000, "http://live-a.film.test/c2.m3u8")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.select("live")
        idle()
        val live = activity.supportFragmentManager.fragments.filterIsInstance<LiveFragment>().single()
        assertEquals(listOf("影院", "专题"), live.tabLayout.let { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() } })
        val page = live.childFragmentManager.fragments.filterIsInstance<CinemaListFragment>().single()
        val list = page.binding.recyclerView
        TestApi.await { (list.adapter as PagingAdapter).items.size == 2 }
        layOut(list)
        assertEquals(server.state.catalogue.list("cinemas").map { it["name"] }, (0 until 2).map { list.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() })
        // the home tab's list, loaded behind the live tab, stays hidden with its tab
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // The home tab's list loads as well, but its view must stay hidden while the live tab is
        // selected.
        TestApi.await { home.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount > 0 }
        assertFalse(home.requireView().isShown)

        list.getChildAt(1).performClick()
        val cinema = TestApi.started(CinemaActivity::class.java)
        TestApi.await { cinema.playing("http://live-a.film.test/c2.m3u8") }
        assertEquals("片源：Line A", cinema.controlView.sourceButton.text.toString())
    }

    @Test
    fun aSourcePickedFromThePlayerSwitchesTheStream() {
        // The two lines for c1 differ in length, 30 and 60 seconds, so the duration checked at the
        // end shows which stream is playing.
        hostMedia(30_000, "http://live-a.film.test/c1.m3u8")
        hostMedia(60_000, "http://live-b.film.test/c1.m3u8")
        val activity = TestApi.open("vod/cinema?cinemaId=c1", CinemaActivity::class.java)
        TestApi.await { activity.playing("http://live-a.film.test/c1.m3u8") }
        assertEquals("Harbour Hall\n片源：Line A", rows(activity)[0].text.toString())

        activity.controlView.sourceButton.performClick()
        // The source button opens a CinemaDialogHost that lists the cinema's sources.
        val picker = ShadowDialog.getLatestDialog() as CinemaDialogHost
        val sources = picker.findViewById<RecyclerView>(R.id.source_list)
        layOut(sources)
        assertEquals(listOf("Line A", "Line B"), (0 until sources.childCount).map { sources.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() })
        sources.getChildAt(1).performClick()
        // Picking a source closes the picker and updates the row before the new stream is checked.
        assertTrue(!picker.isShowing)
        assertEquals("Harbour Hall\n片源：Line B", rows(activity)[0].text.toString())
        TestApi.await { activity.playing("http://live-b.film.test/c1.m3u8") }
        assertEquals(60_000L, activity.videoView.duration)
    }

    @Test
    fun aFailingStreamShowsTheErrorViewAndItsTapPlaysAgain() {
        // The stream fails half a second into playing, then comes back.
        val url = DataSource.toDataSource("http://live-a.film.test/c1.m3u8")
        hostMedia(30_000)
        // The media info for this url schedules an error 500 ms into playback.
        ShadowMediaPlayer.addMediaInfo(url, ShadowMediaPlayer.MediaInfo(30_000, 0).apply { scheduleErrorAtOffset(500, 1, 0) })
        val activity = TestApi.open("vod/cinema", CinemaActivity::class.java)
        val error = activity.errorView
        // Each wait step also moves looper time forward by 100 ms, so the scheduled error can fall
        // due.
        TestApi.await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            activity.videoView.currentPlayState == VideoView.STATE_ERROR
        }
        assertEquals(View.VISIBLE, error.visibility)

        // New media info without the error lets the next attempt play through.
        ShadowMediaPlayer.addMediaInfo(url, ShadowMediaPlayer.MediaInfo(30_000, 0))
        error.performClick()
        TestApi.await { activity.playing("http://live-a.film.test/c1.m3u8") }
        assertEquals(View.GONE, error.visibility)
    }

    @Test
    fun aFailedLoadShowsTheErrorPageAndItsRetryLoads() {
        hostMedia(30_000, "http://live-a.film.test/c1.m3u8")
        // A server that is started, pointed at and then stopped leaves the app with an address
        // that no longer answers, so the first load fails.
        val down = ApiServer.start()
        pointAppAt(down.baseUrl())
        down.stop()
        val activity = Robolectric.buildActivity(CinemaActivity::class.java).setup().get()
        val presenter = activity.findViewById<StateLayout>(R.id.presenter)
        TestApi.await { presenter.state == StateLayout.STATE_ERROR }
        val error = (0 until presenter.childCount).map { presenter.getChildAt(it) }.filterIsInstance<SimpleStateView>().single()
        assertEquals("加载失败", error.messageView.text.toString())

        // The app is pointed back at the live server before the retry, so that the retry succeeds.
        pointAppAt(server.baseUrl())
        val retry: Button = error.vButton
        assertEquals("重试", retry.text.toString())
        retry.performClick()
        TestApi.await { rows(activity).size == 2 }
        assertEquals(StateLayout.STATE_CONTENT, presenter.state)
    }

    @Test
    fun aScanResultReachesTheScreenThatStartedTheScan() {
        val activity = Robolectric.buildActivity(LoginCodeActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.scan_button).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ScanLoginActivity::class.java.name, started.intent.component!!.className)

        // Feeds an OK result carrying the scanResult extra back to LoginCodeActivity, which must
        // put it into the code input.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("scanResult", "TV1234"))
        assertEquals("TV1234", activity.findViewById<EditText>(R.id.code_input).text.toString())
    }
}
