/*
 * Subscribes to two titles through SubscribeApi against a fresh test API server, then reads the
 * subscription list back. The server files each title by its release state, so 101 is listed among
 * the published titles and 104 among the trailers.
 */
package com.solrenix.film.api

import com.media.api.SubscribeApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubscribeApiTest {
    private val test = TestApi()
    private val api = test.create(SubscribeApi::class.java)

    @After
    fun stop() = test.server.stop()

    @Test
    fun subscribedTitlesAreListedByRelease() {
        assertTrue(api.subscribeVod("104", "1").execute().body()!!.data!!.isSubscribe)
        api.subscribeVod("101", "1").execute()
        val list = runBlocking { api.getSubscriptions() }!!.data
        assertEquals(listOf(101L), list.publishList.map { it.id })
        assertEquals(listOf(104L), list.trailerList.map { it.id })
    }
}
