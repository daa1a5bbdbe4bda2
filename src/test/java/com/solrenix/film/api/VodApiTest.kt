/*
 * Reads the catalogue through VodApi against a fresh test API server: a series' detail, its
 * episodes and an episode's play sources, the home page's blocks, and the reply for an unknown id.
 * Some calls return a call object that is run with execute(); the others are suspending functions
 * and run inside runBlocking.
 */
package com.solrenix.film.api

import com.media.api.VodApi
import com.solrenix.film.video.data.Vod1
import com.solrenix.film.video.data.VodSection
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VodApiTest {
    private val test = TestApi()
    private val api = test.create(VodApi::class.java)

    @After
    fun stop() = test.server.stop()

    @Test
    fun seriesDetailWithItsEpisodes() {
        val detail = api.getVodDetail("201").execute().body()!!.data
        assertEquals("Salt Road", detail.title)
        val episodes = runBlocking { api.getVodEpisodes(detail.id, "2", "") }!!.data
        assertEquals(listOf("The well", "The storm", "The coast"), episodes.map { it.title })
        assertEquals("http://play-b.film.test/201/3.m3u8", episodes[2].m3u8Url)
        val sources = runBlocking { api.getEpisodePlayUrls("201", "2", episodes[2].id) }.data
        // The play sources for the third episode come back in the server's order, site 2 before
        // site 1.
        assertEquals(listOf("2", "1"), sources.map { it.siteId })
    }

    @Test
    fun homeBlocksComeAsTheirBlockClasses() {
        val blocks = api.getVodHome().execute().body()!!.data.blocks
        // The blocks arrive as different classes, VodSection and then Vod1, so each block of the
        // reply is read into its own subtype rather than into one common type.
        assertEquals(listOf(VodSection::class.java, Vod1::class.java), blocks.map { it.javaClass })
        assertEquals("Orbit of Glass", blocks[0].items[0].title)
    }

    @Test
    fun unknownTitleAnswersAnErrorEnvelope() {
        // An unknown id still returns a body, so the failure shows only in the envelope, with
        // isSuccess false and code 404.
        val reply = api.getVodDetail("999").execute().body()!!
        assertFalse(reply.isSuccess)
        assertEquals(404, reply.code)
    }
}
