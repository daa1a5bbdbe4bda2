/*
 * Tests the shelf screens, watch history and subscriptions, against a local ApiServer started for
 * each test. History is seeded through the play helper and subscriptions through SubscribeApi.
 * Tests read list contents from MultiTypeAdapter items and click rows only after forcing a layout.
 */
package com.solrenix.film.shelf

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.adapter.MultiTypeAdapter
import com.media.api.SubscribeApi
import com.media.api.VodApi
import com.registry.ServiceRegistry
import com.shelf.SubscribeListFragment
import com.solrenix.film.TestApi
import com.solrenix.film.play
import com.solrenix.film.server.ApiServer
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.ui.shelf.HistoryActivity
import com.solrenix.film.video.ui.shelf.SubscribeActivity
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ShelfTest {
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = TestApi.start()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Reads the adapter's data, not its views, so it works before any layout pass.
     */
    private fun ids(list: RecyclerView) = (list.adapter as MultiTypeAdapter).itemList.map { (it as VodCommon).stringId }

    /**
     * Forces a 1080 by 1920 layout so the view holder exists; the !! fails if that position was
     * not laid out.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun historyListsPlayedTitlesNewestFirstAndDeletesTheSelectedOnes() {
        TestApi.signUp("viewer1")
        // 101 is played before 102, so the newest-first list is 102 then 101.
        play("101", "102")
        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val list = activity.binding.historyList
        TestApi.await { ids(list).size == 2 }
        assertEquals(listOf("102", "101"), ids(list))
        TestApi.await { activity.binding.recommendList.isShown }
        row(list, 0).performClick()
        // The detail screen is started from the application, so its intent is read from the
        // application's shadow.
        assertEquals("102", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra("vodId"))

        // Manage mode shows the delete button. Select all activates both rows, and tapping a row
        // then toggles its selection instead of opening it.
        activity.binding.manageSwitch.isChecked = true
        assertTrue(activity.binding.deleteButton.isShown)
        activity.binding.selectAllButton.performClick()
        assertTrue(row(list, 0).isActivated && row(list, 1).isActivated)
        row(list, 1).performClick()
        assertFalse(row(list, 1).isActivated)
        activity.binding.deleteButton.performClick()
        // Only 102 stays selected, so the delete leaves 101 and also turns manage mode off.
        TestApi.await { !activity.binding.manageSwitch.isChecked && ids(list) == listOf("101") }
        // Checks the server side too, so the delete is known to have been sent and not only
        // applied to the list.
        val left = ServiceRegistry.get(VodApi::class.java).getVodHistories(0).execute().body()!!.data
        assertEquals(listOf(101L), left.map { it.id })
    }

    @Test
    fun signedOutHistoryShowsTheEmptyPage() {
        // No signUp call is made here, so the screen loads as signed out.
        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        // The empty page is the only TextView among the content frame's children.
        val empty = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<TextView>().single()
        assertTrue(empty.isShown)
        assertEquals(0, activity.binding.historyList.adapter!!.itemCount)
    }

    @Test
    fun subscriptionsSplitIntoReleasedAndComingTabs() {
        TestApi.signUp("viewer2")
        val api = ServiceRegistry.get(SubscribeApi::class.java)
        api.subscribeVod("104", "1").execute()
        api.subscribeVod("101", "1").execute()
        // The "trailer" tab extra selects tab position 1.
        val intent = Intent(RuntimeEnvironment.getApplication(), SubscribeActivity::class.java).putExtra("tab", "trailer")
        val activity = Robolectric.buildActivity(SubscribeActivity::class.java, intent).setup().get()
        assertEquals(1, activity.tabLayout.selectedTabPosition)
        // Finds the SubscribeListFragment by its "page" argument. single throws if that page has
        // not been created yet, which is why the wait below first checks that a page 0 fragment
        // exists.
        fun page(index: Int) = activity.supportFragmentManager.fragments.filterIsInstance<SubscribeListFragment>()
            .single { it.requireArguments().getInt("page") == index }.adapter
        TestApi.await { page(1).itemList.isNotEmpty() }
        // 104 shows on page 1, the tab the extra selected, and 101 shows on page 0.
        assertEquals(listOf(104L), page(1).itemList.map { (it as VodCommon).id })
        activity.tabLayout.getTabAt(0)!!.select()
        TestApi.await { activity.supportFragmentManager.fragments.any { it.arguments?.getInt("page") == 0 } && page(0).itemList.isNotEmpty() }
        assertEquals(listOf(101L), page(0).itemList.map { (it as VodCommon).id })
    }
}
