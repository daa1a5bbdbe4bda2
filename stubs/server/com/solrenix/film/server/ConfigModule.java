package com.solrenix.film.server;

import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The server stand-in's config endpoints (ConfigApi) from stubs/server/config.json: the
 * announcements whose start time has come (each with its end time and display count; ending them
 * is the app's part), and the play-unit config. No ads are served.
 */
final class ConfigModule {
    private ConfigModule() {
    }

    @SuppressWarnings("unchecked")
    static void install(ApiServer server) {
        Map<String, Object> data;
        try {
            data = (Map<String, Object>) new Moshi.Builder().build().adapter(Object.class)
                    .fromJson(Files.readString(Path.of("stubs/server/config.json")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        List<Map<String, Object>> announcements = (List<Map<String, Object>>) data.get("announcements");
        server.route("GET", "config/announcements", call -> {
            List<Map<String, Object>> started = new ArrayList<>();
            for (Map<String, Object> announcement : announcements) {
                Map<String, Object> out = new LinkedHashMap<>(announcement);
                for (String time : List.of("startTime", "endTime")) {
                    out.put(time, ((Number) announcement.get(time)).longValue());
                }
                if ((long) out.get("startTime") <= System.currentTimeMillis()) {
                    started.add(out);
                }
            }
            return started;
        });
        server.route("GET", "config/playUnit", call -> data.get("playUnit"));
    }
}
