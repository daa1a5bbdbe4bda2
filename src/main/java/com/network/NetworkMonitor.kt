package com.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.bg4.BackgroundRefresh
import com.bg4.ChannelResultWorker
import com.bg4.DomainSyncWorker
import com.debug.DebugLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Watches the network: when it comes up, the API domains are picked again (DomainSyncWorker).
 * A request that finds no domain picked yet asks for a pick and waits for it ([syncAndWait]). Each
 * pick is followed by the background refresh of the user and the configs.
 */
object NetworkMonitor {
    /**
     * With a SupervisorJob, one failed sync doesn't cancel the scope or later syncs.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun register(context: Context) {
        context.getSystemService(ConnectivityManager::class.java)
            ?.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // Every network that comes up starts a new sync, even while one is still
                    // running.
                    sync()
                }
            })
        sync()
    }

    /** Picks the API domains again; the outcome ("ok" or "none") arrives on the returned channel. */
    @JvmStatic
    fun sync(): Channel<String> {
        // Capacity 1, so the send never waits, even when nobody reads the outcome.
        val result = Channel<String>(1)
        scope.launch {
            val ok = try {
                DomainSyncWorker().sync(this)
            } catch (e: Exception) {
                DebugLog.e("domain sync failed: $e")
                false
            }
            // The outcome is sent only after the refresh call returns.
            if (ok) BackgroundRefresh.run()
            result.send(if (ok) "ok" else "none")
        }
        return result
    }

    /** Picks the API domains and waits up to [millis] for the outcome; null when it took longer. */
    suspend fun syncAndWait(millis: Long): String? {
        val result = sync()
        // On a timeout the sync keeps running, and its outcome stays unread in the channel.
        return withTimeoutOrNull(millis) { ChannelResultWorker(result).run(this) }
    }
}
