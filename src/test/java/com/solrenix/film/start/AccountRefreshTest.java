/*
 * Robolectric tests for two account flows, each run against a local test API server that is
 * started before the test and stopped after it. The first test seeds the announcement store and
 * then points the app at the server. Before that it waits until every earlier request has ended,
 * so only one pick merges. It then checks that the user was refreshed and the announcement list
 * was pruned. The second test checks that saving an empty user posts the sign-out event and clears
 * the game token. Both tests share static state: AnnouncementStore.announcements and
 * JsonInterceptor.errorCount.
 */
package com.solrenix.film.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.TextUtils;
import androidx.lifecycle.Observer;
import com.account.UserStore;
import com.api.UserApi;
import com.bg4.AnnouncementStore;
import com.bg4.PlayConfigHolder;
import com.c.data.Announcement;
import com.c.data.AnnouncementList;
import com.c.data.Me;
import com.config.ApiRegistry;
import com.game.UserSession;
import com.ixlefen.JsonInterceptor;
import com.locator.ServiceLocator;
import com.prisator.GlobalEvents;
import com.registry.ServiceRegistry;
import com.solrenix.film.AppSettingKt;
import com.solrenix.film.TestApi;
import com.solrenix.film.server.ApiServer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountRefreshTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        // Reset before the server starts, so the startup's pick fills an empty list rather than
        // one left over from an earlier test.
        AnnouncementStore.announcements = new AnnouncementList();
        server = TestApi.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Builds an announcement that varies only in its id and its two display counters, which are
     * the last two constructor arguments; every other field is blank or zero.
     */
    private static Announcement shown(String id, int displayCount, int displayTotal) {
        return new Announcement(id, "", "", "", "", "", "", 0, 0, 0, displayCount, displayTotal);
    }

    @Test
    public void aDomainPickRefreshesTheUserAndDropsEndedOrUsedUpAnnouncements() throws Exception {
        // the start's pick kept the announcements that have started, and the play-unit config
        TestApi.await(() -> !AnnouncementStore.announcements.getList().isEmpty() && PlayConfigHolder.config.getSkipCount() != 0);
        // The await above only showed the skip count is non-zero; here the picked config must give
        // exactly 3.
        assertEquals(3, PlayConfigHolder.config.getSkipCount());
        TestApi.signUp("viewer4");
        // This changes the nickname on the server only; the local UserStore keeps the old name
        // until the refresh that the final await checks for.
        ServiceRegistry.get(UserApi.class).updateNickname("Renamed").execute();
        // the earlier picks (this start's, the startup's with an earlier test's stopped server) and the sign-in's
        // requests have ended, so that only the pick below merges, and their failures don't trip the breaker
        OkHttpClient api = ServiceLocator.get(OkHttpClient.class, "api");
        // Queued calls are counted only for the api client; for the ApiRegistry client only
        // running calls are checked.
        TestApi.await(() -> shadowOf(Looper.getMainLooper()).isIdle()
                && api.dispatcher().runningCallsCount() + api.dispatcher().queuedCallsCount() == 0
                && ApiRegistry.getClient().dispatcher().runningCallsCount() == 0);
        // Must come after the drain, so that no failure counted by the earlier requests is still
        // on the counter when the new pick runs.
        JsonInterceptor.errorCount = 0;
        // Seeds three entries: n1 with counters 3 and 4, n3 with 0 and 1, withdrawn with 0 and 0.
        // After the pick only n3 should remain, with its total of 1 intact.
        AnnouncementStore.announcements = new AnnouncementList(Arrays.asList(shown("n1", 3, 4), shown("n3", 0, 1), shown("withdrawn", 0, 0)));
        AppSettingKt.pointAppAt(server.baseUrl());
        // Waits for the user refresh and the merge together, since they may finish in either
        // order.
        TestApi.await(() -> UserStore.getMe().getNickname().equals("Renamed") && AnnouncementStore.announcements.getList().size() == 1);
        Announcement kept = AnnouncementStore.announcements.getList().get(0);
        assertEquals("n3", kept.getId());
        assertEquals(1, kept.getDisplayTotal());
    }

    @Test
    public void signingOutPostsTheSignedOutEventAndClearsTheGameAccount() throws Exception {
        TestApi.signUp("viewer5");
        // The game session's token is filled asynchronously after sign-up, so the test waits for
        // it before signing out.
        TestApi.await(() -> !TextUtils.isEmpty(UserSession.gameMe.getToken()));
        List<Object> signedOut = new ArrayList<>();
        // Records each value the signal delivers while subscribed.
        Observer<Object> observer = signedOut::add;
        GlobalEvents.logoutSignal.subscribe(observer);
        // The event must arrive before this call returns, because the observer is removed straight
        // after and the list is checked without waiting.
        UserStore.saveUser(new Me());
        GlobalEvents.logoutSignal.unsubscribe(observer);
        assertFalse(signedOut.isEmpty());
        assertTrue(TextUtils.isEmpty(UserSession.gameMe.getToken()));
    }
}
