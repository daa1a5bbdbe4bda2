/*
 * Likes video v3 in channel 2 through VideoApi, then reads channel 2's home feed and checks that
 * v3 leads the feed, is marked as liked and carries the like count the server now holds.
 */
package com.solrenix.film.api

import com.media.api.VideoApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoApiTest {
    private val test = TestApi()
    private val api = test.create(VideoApi::class.java)

    @After
    fun stop() = test.server.stop()

    @Test
    fun likedVideoShowsInTheChannelFeed() {
        assertTrue(api.likeVideo("v3", "2").execute().body()!!.data)
        val feed = api.fetchChannelHome("2", "", "5").execute().body()!!.data
        assertEquals(listOf("v3", "v4"), feed.map { it.id })
        assertTrue(feed[0].isLike())
        assertEquals(31, feed[0].likeCount)
    }
}
