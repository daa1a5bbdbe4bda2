package com.solrenix.film;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import com.account.UserStore;
import com.api.UserApi;
import com.c.data.Me;
import com.ixlefen.JsonInterceptor;
import com.navigation.ActivityNavigator;
import com.registry.ServiceRegistry;
import com.solrenix.film.server.ApiServer;
import java.io.IOException;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The tests' part of the start: a fresh API server stand-in, the app's API setting pointed at it
 * (the app's startup built its services), and nobody signed in.
 */
public final class TestApi {
    private TestApi() {
    }

    /**
     * Each test calls this in its setup, so every test gets its own server and a signed-out start.
     */
    public static ApiServer start() throws IOException {
        ApiServer server = ApiServer.start();
        AppSettingKt.pointAppAt(server.baseUrl());
        // the failure breaker's count is static and would carry one test's failed calls into the next
        JsonInterceptor.errorCount = 0;
        // Saving an empty Me replaces any user that an earlier test signed in.
        UserStore.saveUser(new Me());
        return server;
    }

    /** Signs up [account] through the user API and keeps it as the signed-in user. */
    public static Me signUp(String account) throws IOException {
        // body() and getData() are not checked: a failed sign-up surfaces here as a
        // NullPointerException.
        Me me = ServiceRegistry.get(UserApi.class).register(account, "secret1", "secret1").execute().body().getData();
        UserStore.saveUser(me);
        return me;
    }

    /** Opens [route] as the app does (ActivityNavigator) and sets up the screen that it starts, a [type]. */
    public static <T extends Activity> T open(String route, Class<T> type) {
        Uri uri = Uri.parse(route);
        ActivityNavigator.navigate(RuntimeEnvironment.getApplication(), uri, null, null, uri);
        return started(type);
    }

    /** Sets up the screen that the app started last, a [type]. */
    public static <T extends Activity> T started(Class<T> type) {
        // This pops the last recorded start. If nothing started it is null, and the next line
        // throws.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until [done] holds; the app's calls finish off the main thread. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // The loop allows up to 500 rounds of 10 ms, about five seconds plus idle time. done is
        // checked once more after the loop, so a condition met in the last round still passes.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
