package com.bg4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.selects.select

class ChannelResultWorker(private val resultChannel: Channel<String>) {
    /**
     * Suspends until the channel delivers one value; a closed channel makes onReceive throw.
     */
    suspend fun run(scope: CoroutineScope): String {
        // Wait for the next value on the result channel
        return select { resultChannel.onReceive { it } }
    }
}
