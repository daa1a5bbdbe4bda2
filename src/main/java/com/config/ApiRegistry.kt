package com.config

import com.bg4.MixItem
import com.bg4.MixStore
import com.c.data.StaticGroupItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.ConcurrentHashMap

/**
 * The API domains in use: the one picked for each group, and the probe that picks among a
 * group's candidates.
 */
object ApiRegistry {
    /** The base URL the API services are built with; requests to it go to the picked domain. */
    const val BASE_URL = "http://api.invalid/"

    /** The client the probes use (set at startup). */
    @JvmStatic
    var client: OkHttpClient = OkHttpClient()

    /**
     * A concurrent map, because picks and reads may come from different threads.
     */
    private val picked = ConcurrentHashMap<String, StaticGroupItem>()

    /** A probe's winner and how long it took to answer. */
    class ProbeResult(val data: StaticGroupItem, val millis: Long)

    /** Uses [item] for [group] from now on, and remembers it for the next sync. */
    @JvmStatic
    fun put(group: String, item: StaticGroupItem) {
        picked[group] = item
        // Any earlier entry for the group is dropped first, so the store keeps exactly one per
        // group.
        MixStore.items = MixStore.items.filterNot { it.group == group } + MixItem("static", group, item.domain, true)
    }

    /** The domain picked for [group], else the first picked one. */
    @JvmStatic
    fun domainOf(group: String): StaticGroupItem? = picked[group] ?: picked.values.firstOrNull()

    /**
     * Asks every candidate at once; the first that answers over HTTP wins. Null when none answers.
     */
    suspend fun query(candidates: List<StaticGroupItem>, group: String): ProbeResult? = coroutineScope {
        val start = System.currentTimeMillis()
        // All probes start at once on the IO pool. A candidate that fails yields null rather than
        // throwing.
        val probes = candidates.map { candidate -> async(Dispatchers.IO) { if (answers(candidate.domain)) candidate else null } }
        var winner: StaticGroupItem? = null
        val pending = probes.toMutableList()
        // A null result drops only that probe, and the wait goes on until one answers or all have
        // failed. Empty candidates give null at once.
        while (winner == null && pending.isNotEmpty()) {
            val (done, value) = select { pending.forEach { probe -> probe.onAwait { probe to it } } }
            pending.remove(done)
            winner = value
        }
        // The slower probes are cancelled so that coroutineScope does not wait for them to finish.
        pending.forEach { it.cancel() }
        // The time counts from the start of all probes, so a winner answering 300 ms in gives 300.
        winner?.let { ProbeResult(it.copy(group = group), System.currentTimeMillis() - start) }
    }

    private suspend fun answers(domain: String): Boolean = withContext(Dispatchers.IO) {
        try {
            // Any HTTP status counts as an answer, and only a failed call counts as none. The
            // response is closed unread.
            client.newCall(Request.Builder().url(domain).build()).execute().use { true }
        } catch (e: Exception) {
            false
        }
    }
}
