package com.talrolio

import com.message.MessageCenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits 100 ms, then hands the value to the message center.
fun delayedCall(value: String): suspend CoroutineScope.() -> Unit = {
    delay(100)
    MessageCenter.instance.handle(value)
}
