package com.async;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Starts a coroutine; a null [start] (bit 2 of [defaults]) is the default start. */
public final class Launcher {
    private Launcher() {
    }

    /**
     * defaults is not read; only a null start falls back to DEFAULT.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context, start == null ? CoroutineStart.DEFAULT : start, block);
    }
}
