package com.solrenix.film

import com.c.data.DomainTxtItem
import com.c.data.DomainTxtList
import com.c.data.StaticGroupItem
import com.config.DomainConfigHolder
import com.network.NetworkMonitor
import kotlinx.coroutines.runBlocking

/** Points the app's API setting (its domain list) at [domains], and lets the app pick among them. */
fun pointAppAt(vararg domains: String) {
    // All the domains go into one "api" group.
    DomainConfigHolder.instance.domainList = DomainTxtList(listOf(DomainTxtItem("api", domains.map { StaticGroupItem(it) })))
    // The test fails unless the sync reports "ok".
    check(runBlocking { NetworkMonitor.syncAndWait(10_000) } == "ok") { "no API domain picked" }
}

/** Asks for the play sources of each title's first episode, as the player does: the signed-in user's history gets the titles. */
fun play(vararg vodIds: String) = runBlocking {
    // Empty ids are skipped, and the replies are dropped; the episode id is the title id plus
    // "-1", e.g. "42" becomes "42-1".
    vodIds.filter { it.isNotEmpty() }.forEach { com.registry.ServiceRegistry.get(com.media.api.VodApi::class.java).getEpisodePlayUrls(it, "", "$it-1") }
}
