package com.solrenix.film.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The config endpoints (ConfigApi) and a plain stand-in for the sb game server (GameApi,
 * AccountApi): an app user's game account is a token made from the user, and the player behind
 * a token is a visitor with no balance. Ads are not served: the marketing config has no places.
 */
final class GameModule {
    private GameModule() {
    }

    static void install(ApiServer server) {
        server.route("GET", "config/marketing", call -> List.of());
        server.route("GET", "game/player", call -> {
            Map<String, Object> game = new LinkedHashMap<>();
            String user = server.state.user(call);
            game.put("token", user.isEmpty() ? "" : "game-" + call.param("appId") + "-" + user);
            return Map.of("game", game);
        });
        server.route("GET", "game/me", call -> {
            String token = call.param("token");
            if (!token.startsWith("game-")) {
                throw new ApiServer.Failure(401, "invalid game token");
            }
            Map<String, Object> me = new LinkedHashMap<>();
            me.put("id", token.substring("game-".length()));
            me.put("nickname", server.state.nameOf(token));
            me.put("token", token);
            return me;
        });
    }
}
