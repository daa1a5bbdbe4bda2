package com.solrenix.film.server;

import static com.solrenix.film.server.Catalogue.map;
import static com.solrenix.film.server.Catalogue.str;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The server stand-in's answers to the app's CinemaApi: the cinemas (live rooms) of the catalogue,
 * a page at a time from the cursor "next" (the id of the last cinema of the page before), each with
 * its play sources; and the cinema player's load log, kept in the state.
 */
final class CinemaModule {
    private CinemaModule() {
    }

    static void install(ApiServer server) {
        State state = server.state;
        Catalogue cat = state.catalogue;
        server.route("GET", "cinema/list.capi", c -> {
            List<Map<String, Object>> cinemas = new ArrayList<>();
            for (Map<String, Object> cinema : cat.list("cinemas")) {
                List<Map<String, Object>> sources = new ArrayList<>();
                for (Object source : (List<?>) cinema.get("sources")) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> entry = (Map<String, Object>) source;
                    sources.add(map("id", str(entry, "id"), "name", str(entry, "name"), "url", str(entry, "url")));
                }
                cinemas.add(map("id", str(cinema, "id"), "name", str(cinema, "name"), "playUrls", sources));
            }
            return Catalogue.page(cinemas, c.param("next"), "items", "next");
        });
        server.route("GET", "cinema/loadLog", c -> state.records("loadLog", "cinema").add(new java.util.LinkedHashMap<>(c.params)));
    }
}
