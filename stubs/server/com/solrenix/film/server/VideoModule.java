/*
 * Registers handlers on the ApiServer for the video routes, each reading call parameters and
 * answering from the shared State and its Catalogue. Per-user likes and favourites are kept as
 * State mark sets: a like call removes the user if present, returning false, and adds them
 * otherwise. detail() adds those sets' sizes to the catalogue counts. The library is built in
 * reverse of the favourite set's iteration order by inserting each entry at the front.
 */
package com.solrenix.film.server;

import static com.solrenix.film.server.Catalogue.map;
import static com.solrenix.film.server.Catalogue.num;
import static com.solrenix.film.server.Catalogue.str;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The server stand-in's answers to the app's VideoApi (short videos): the feeds by channel and
 * group, details, likes (a second like takes the first back), favourites, reports and share links.
 */
final class VideoModule {
    private VideoModule() {
    }

    static void install(ApiServer server) {
        State state = server.state;
        Catalogue cat = state.catalogue;
        server.route("GET", "video/library", c -> {
            List<Object> videos = new ArrayList<>();
            for (String id : state.marks("videoFavor", state.user(c))) {
                Map<String, Object> video = cat.find("videos", id);
                videos.add(0, map("id", id, "channelId", video.get("channelId"), "title", video.get("title"),
                        "cover", cover(video), "duration", num(video, "duration")));
            }
            return videos;
        });
        server.route("GET", "video/groupList", c -> {
            List<Object> videos = new ArrayList<>();
            for (Map<String, Object> video : cat.list("videos")) {
                if (num(video, "groupId") == c.intParam("groupId", 0) && VodModule.matches(str(video, "channelId"), c.param("videoChannelId"))) {
                    videos.add(detail(state, video, state.user(c)));
                }
            }
            return videos;
        });
        server.route("GET", "video/channelHome", c -> {
            List<Map<String, Object>> channel = new ArrayList<>(cat.list("videos"));
            channel.removeIf(video -> !VodModule.matches(str(video, "channelId"), c.param("channelId")));
            int from = 0;
            for (int i = 0; i < channel.size(); i++) {
                from = channel.get(i).get("id").equals(c.param("videoId")) ? i + 1 : from;
            }
            List<Object> videos = new ArrayList<>();
            for (Map<String, Object> video : channel.subList(from, Math.min(channel.size(), from + c.intParam("videoCount", 10)))) {
                videos.add(detail(state, video, state.user(c)));
            }
            return videos;
        });
        server.route("GET", "video/detail", c -> detail(state, cat.find("videos", c.param("videoId")), state.user(c)));
        server.route("POST", "video/like", c -> {
            java.util.Set<String> likers = state.marks("videoLike", str(cat.find("videos", c.param("videoId")), "id"));
            return likers.remove(state.user(c)) ? false : likers.add(state.user(c));
        });
        server.route("POST", "video/favor", c -> state.marks("videoFavor", state.user(c)).add(str(cat.find("videos", c.param("videoId")), "id")) || true);
        server.route("POST", "video/batchUnFavor", c -> state.marks("videoFavor", state.user(c)).removeAll(VodModule.ids(c.param("videoIds"))) || true);
        server.route("POST", "video/report", c -> {
            cat.find("videos", c.param("videoId"));
            return state.records("report", "video").add(map("user", state.user(c), "videoId", c.param("videoId"),
                    "reason", c.param("reason"), "content", c.param("content")));
        });
        server.route("GET", "video/share", c -> server.baseUrl() + "share/video/" + cat.find("videos", c.param("videoId")).get("id"));
        server.route("GET", "video/loadLog", c -> state.records("loadLog", "video").add(new LinkedHashMap<>(c.params)));
    }

    private static Map<String, Object> detail(State state, Map<String, Object> video, String user) {
        String id = str(video, "id");
        return map("id", id, "channelId", video.get("channelId"), "groupId", num(video, "groupId"), "title", video.get("title"),
                "cover", cover(video), "playUrl", video.get("playUrl"), "duration", num(video, "duration"),
                "likeCount", num(video, "likeCount") + state.marks("videoLike", id).size(),
                "favorCount", num(video, "favorCount") + state.markCount("videoFavor", id),
                "isLike", state.marks("videoLike", id).contains(user),
                "isFavor", state.marks("videoFavor", user).contains(id), "isAd", false);
    }

    private static String cover(Map<String, Object> video) {
        return "http://img.film.test/video/" + video.get("id") + ".jpg";
    }
}
