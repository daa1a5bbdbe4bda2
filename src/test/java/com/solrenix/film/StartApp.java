package com.solrenix.film;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import org.robolectric.shadows.ShadowMediaPlayer;
import xyz.doikki.videoplayer.player.BaseVideoView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import com.account.UserStore;
import com.api.UserApi;
import com.navigation.ActivityNavigator;
import com.registry.ServiceRegistry;
import com.solrenix.film.main.ui.MainActivity;
import com.solrenix.film.server.ApiServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Not a test: the app's start, hosted by Robolectric. Run with
 * {@code mvn -q test -Dtest=StartApp [-Dstart=<route or activity class>] [-Duser=<new account>
 * [-Dplay=<vodId,...>] [-Dphone=<phone>] [-Demail=<email>]]}; Surefire's default
 * includes skip it. It starts the API server stand-in, points the app's API setting at it, launches
 * MainActivity (or the screen that {@code start} names: a route such as "user/login", or an
 * activity class) and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Runs as a test only so that Robolectric hosts the app. Nothing here asserts.
     */
    @Test
    public void run() throws Exception {
        // The server starts first: the app's setting takes its URL, and every screen's call must
        // go there.
        ApiServer server = ApiServer.start();
        AppSettingKt.pointAppAt(server.baseUrl());
        // The host plays any media the screens open (an hour of it).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        // -Duser=<account> signs that new account up and in; -Dplay=<vodId,...> plays those titles first.
        if (!System.getProperty("user", "").isEmpty()) {
            // The sign-up comes before the binds and fetchMe, which act on this account as the
            // signed-in user.
            TestApi.signUp(System.getProperty("user"));
            // -Dphone=<phone>, -Demail=<email> bind those to it (its password options offer a reset by them).
            for (String way : new String[] {"phone", "email"}) {
                server.state.accounts.bind(System.getProperty("user"), way, System.getProperty(way, ""));
            }
            // This is fetched after the binds, so the user saved is the server's record as read
            // back after them.
            UserStore.saveUser(ServiceRegistry.get(UserApi.class).fetchMe().execute().body().getData());
            AppSettingKt.play(System.getProperty("play", "").split(","));
        }
        String start = System.getProperty("start", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // && binds tighter than ||. So "user/login" or "home" is a route, while
        // "com.x.SomeActivity" is a class name. Anything holding a slash is a route.
        if (start.contains("/") || !start.contains(".") && !start.isEmpty()) {
            Uri route = Uri.parse(start);
            ActivityNavigator.navigate(RuntimeEnvironment.getApplication(), route, null, null, route);
            // This pops the intent that navigate recorded. It is null when the route started no
            // activity.
            Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // A route handled in code (a main tab's) opens no screen itself: the main screen shows it.
            intent = started != null ? started : intent;
        } else if (!start.isEmpty()) {
            intent.setClass(RuntimeEnvironment.getApplication(), Class.forName(start));
        }
        // Both paths launch whatever class the intent names. asSubclass throws ClassCastException
        // for a class that is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Fifty rounds of idling and 20 ms sleeps, about a second, let calls that finish off the
        // main thread post their results before the screen is printed.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // This comes before print, so the views that page hooks change are printed changed.
        finishPageLoads(activity.getWindow().getDecorView());
        System.out.println("== " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "");
        server.stop();
    }

    /** The host's web views finish the pages that they load (the host has no web engine). */
    static void finishPageLoads(View v) {
        // getUrl() is null for a web view that never started a load, and such a view is left
        // alone.
        if (v instanceof WebView web && web.getUrl() != null) {
            Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, web.getUrl());
        } else if (v instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                finishPageLoads(group.getChildAt(i));
            }
        }
    }

    /**
     * Prints one line per visible view, with children indented two spaces deeper. A view that is
     * not VISIBLE is skipped together with its whole subtree.
     */
    static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        // An id whose top byte is zero carries no package, so it is not a resource id (generated
        // ids, for example). It prints as hex: id 5 gives "#0x5".
        if (v.getId() != View.NO_ID && (v.getId() & 0xff000000) == 0) {
            line.append(" #0x").append(Integer.toHexString(v.getId()));
        } else if (v.getId() != View.NO_ID) {
            try {
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException e) {
                line.append(" #0x").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof BaseVideoView<?> player) {
            line.append(" state=").append(player.getCurrentPlayState())
                    .append(" at=").append(player.getCurrentPosition()).append("ms");
        }
        if (v instanceof WebView web) {
            line.append(" url=").append(web.getUrl());
        }
        // Empty text adds nothing, so the line gets no empty quotes.
        if (v instanceof TextView text && text.getText().length() > 0) {
            line.append(" \"").append(text.getText()).append('"');
        }
        System.out.println(line);
        if (v instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
