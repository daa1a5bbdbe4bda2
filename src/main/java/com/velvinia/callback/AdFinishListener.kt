package com.velvinia.callback

/** Told when the pre-roll ad ends. */
interface AdFinishListener
