package com.solrenix.film.server;

import static com.solrenix.film.server.Catalogue.map;
import static com.solrenix.film.server.Catalogue.str;

import java.util.List;
import java.util.Map;

/**
 * The server stand-in's answers to the app's SubscribeApi: subscribing to a title (a second time
 * unsubscribes), the subscribed titles split into released and still to come, and the messages for
 * the subscribed titles that are out.
 */
final class SubscribeModule {
    private SubscribeModule() {
    }

    static void install(ApiServer server) {
        State state = server.state;
        Catalogue cat = state.catalogue;
        server.route("POST", "vod/subscribe", c -> {
            String vodId = str(cat.vod(c.param("vodId")), "id");
            java.util.Set<String> subscribed = state.marks("vodSubscribe", state.user(c));
            return map("vodId", vodId, "isSubscribe", !subscribed.remove(vodId) && subscribed.add(vodId));
        });
        server.route("GET", "vod/subscriptions", c -> map(
                "publishList", subscribed(state, c, true), "trailerList", subscribed(state, c, false)));
        server.route("GET", "message/list/subscribe", c -> {
            List<Map<String, Object>> out = subscribed(state, c, true);
            return map("list", out, "count", out.size());
        });
    }

    private static List<Map<String, Object>> subscribed(State state, ApiServer.Call c, boolean released) {
        List<Map<String, Object>> vods = VodModule.newestFirst(state.catalogue, state.marks("vodSubscribe", state.user(c)));
        vods.removeIf(vod -> Catalogue.released(state.catalogue.vod(str(vod, "id"))) != released);
        return vods;
    }
}
