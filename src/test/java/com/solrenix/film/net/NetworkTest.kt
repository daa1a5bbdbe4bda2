/*
 * Tests the networking layer against real ApiServer instances. It checks that DomainSyncWorker
 * picks the domain that answers, that JsonInterceptor's failure counters turn the next call into a
 * CdnException and then reset, and that the connection of a failed CDN reply is released back to
 * its pool.
 */
package com.solrenix.film.net

import com.bg4.DomainSyncWorker
import com.c.data.DomainTxtItem
import com.c.data.DomainTxtList
import com.c.data.StaticGroupItem
import com.config.ApiRegistry
import com.config.DomainConfigHolder
import com.exception.CdnException
import com.ixlefen.JsonInterceptor
import com.locator.ServiceLocator
import com.media.api.VodApi
import com.registry.ServiceRegistry
import com.solrenix.film.TestApi
import com.solrenix.film.server.ApiServer
import kotlinx.coroutines.runBlocking
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    @Test
    fun theDomainPickTakesTheDomainThatAnswersAndReusesIt() {
        // Binds an ephemeral port and closes it at once, so the URL points at a port where nothing
        // listens.
        val dead = ServerSocket(0).use { "http://127.0.0.1:${it.localPort}/" }
        val server = ApiServer.start()
        DomainConfigHolder.instance.domainList =
            DomainTxtList(listOf(DomainTxtItem("api", listOf(StaticGroupItem(dead), StaticGroupItem(server.baseUrl())))))
        // sync returns true and stores the domain that answered in ApiRegistry under "api".
        assertTrue(runBlocking { DomainSyncWorker().sync(this) })
        assertEquals(server.baseUrl(), ApiRegistry.domainOf("api")!!.domain)

        // The next sync reuses the earlier pick instead of probing again.
        server.stop()
        // The server is stopped, so any new probe would fail. Getting the same domain again shows
        // that the stored pick is reused.
        assertTrue(runBlocking { DomainSyncWorker().sync(this) })
        assertEquals(server.baseUrl(), ApiRegistry.domainOf("api")!!.domain)
    }

    @Test
    fun repeatedFailuresStopTheNextRequestWithCdnException() {
        val server = TestApi.start()
        try {
            val api = ServiceRegistry.get(VodApi::class.java)
            // With logicFailCount at 3, the next call throws CdnException, and the counter drops
            // back to 0, so the following call succeeds.
            JsonInterceptor.logicFailCount = 3
            assertThrows(CdnException::class.java) { api.getVodShareLink("201").execute() }
            assertEquals(0, JsonInterceptor.logicFailCount)
            assertTrue(api.getVodShareLink("201").execute().body()!!.isSuccess)

            // The cache counter behaves the same way, checked here on the detail endpoint.
            JsonInterceptor.cacheFailCount = 3
            assertThrows(CdnException::class.java) { api.getVodDetail("201").execute() }
            assertTrue(api.getVodDetail("201").execute().body()!!.isSuccess)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aFailedCdnReplyIsClosedSoItsConnectionGoesBackToThePool() {
        val server = TestApi.start()
        try {
            // The route throws, so the server answers this path with a failure.
            server.route("GET", "v2/vod/detail.capi") { throw IllegalStateException("down") }
            // The app's API client with a pool of its own, so no other call shares it.
            val pool = ConnectionPool()
            val client = ServiceLocator.get(OkHttpClient::class.java, "api")!!.newBuilder().connectionPool(pool).build()
            // The X-CDN header marks the request for CDN handling by the client's interceptors.
            val request = Request.Builder().url(server.baseUrl() + "v2/vod/detail.capi?vodId=201").header("X-CDN", "1").build()
            assertThrows(CdnException::class.java) { client.newCall(request).execute() }
            // One idle connection in the private pool means the failed response was closed, not
            // leaked.
            assertEquals(1, pool.idleConnectionCount())
        } finally {
            server.stop()
        }
    }
}
