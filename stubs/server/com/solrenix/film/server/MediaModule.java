package com.solrenix.film.server;

import java.nio.charset.StandardCharsets;

/**
 * The server stand-in's media files, for the app's offline downloads: {@code media?vodId=&episode=}
 * answers a small file made from the film's and the episode's ids and the catalogue's title (no
 * real video; the host's player stand-in plays registered URLs).
 */
final class MediaModule {
    private MediaModule() {
    }

    static void install(ApiServer server) {
        Catalogue cat = server.state.catalogue;
        server.route("GET", "media", c -> {
            String vodId = Catalogue.str(cat.vod(c.param("vodId")), "id");
            String head = "media " + vodId + "/" + c.param("episode") + " " + Catalogue.str(cat.vod(vodId), "title") + "\n";
            StringBuilder file = new StringBuilder();
            while (file.length() < 64 * 1024) {
                file.append(head);
            }
            return file.toString().getBytes(StandardCharsets.UTF_8);
        });
    }
}
