/*
 * Static helpers around CompletableFuture. Two of them fail a future with a given parse or timeout
 * exception, and one registers a completion callback. Another starts a TaskRunner asynchronously
 * on an executor the caller chooses, and the last reads the default display locale.
 */
package com.zalrorix.async;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeoutException;

import org.xbill.DNS.WireParseException;

public abstract class FutureUtils {
    public static void completeWithParseError(
            CompletableFuture future, WireParseException error) {
        future.completeExceptionally(
                error);
    }

    public static void attachCallback(
            CompletableFuture future, org.xbill.DNS.CompletionCallback callback) {
        // whenComplete passes both the result and the exception, so the callback receives either a
        // value or a failure.
        future.whenComplete(callback);
    }

    public static Locale displayLocale() {
        return Locale.getDefault(
                Locale.Category.DISPLAY);
    }

    public static void runOnExecutor(
            TaskRunner runner, Executor executor) {
        CompletableFuture.runAsync(runner, executor);
    }

    public static void completeWithTimeout(
            CompletableFuture future, TimeoutException error) {
        future.completeExceptionally(error);
    }
}
