/*
 * Registers GET and POST handlers for the film and series routes on the ApiServer, answering from
 * the Catalogue and from the per-user marks and records in State. List routes filter catalogue
 * titles with predicates built from matches, titled and listFilter, then sort and page them
 * through Catalogue helpers. Asking for an episode's play sources moves that title to the end of
 * the user's history record, which vodState and histories later read. Danmaku are stored per title
 * and episode under the key danmakuKey builds.
 */
package com.solrenix.film.server;

import static com.solrenix.film.server.Catalogue.common;
import static com.solrenix.film.server.Catalogue.commons;
import static com.solrenix.film.server.Catalogue.map;
import static com.solrenix.film.server.Catalogue.page;
import static com.solrenix.film.server.Catalogue.sorted;
import static com.solrenix.film.server.Catalogue.str;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * The server stand-in's answers to the app's VodApi (films and series): block pages, details,
 * episodes and play sources, lists with their filters, topics, search, favourites, watch history
 * and danmaku. Playing an episode (asking for its play sources) puts the title in the user's history.
 */
final class VodModule {
    private VodModule() {
    }

    static void install(ApiServer server) {
        State state = server.state;
        Catalogue cat = state.catalogue;
        server.route("GET", "v4/vod/home.capi", c -> map("blocks", blocks(cat, "home", null, null)));
        server.route("GET", "v3/vod/channel/topicListView.capi",
                c -> map("blocks", blocks(cat, "channel/" + cat.find("channels", c.param("channelId")).get("id"), null, null)));
        server.route("GET", "v4/vod/copyrightVods.capi", c -> map("blocks", blocks(cat, "copyright/" + c.param("type"), null, null)));
        server.route("GET", "vod/block/streamViews.capi", c -> {
            Map<String, Object> block = cat.find("blocks", c.param("blockId"));
            return map("blocks", blocks(cat, str(block, "page"), block, listFilter(c.param("vodId"), c.param("channelId"), "")));
        });
        server.route("GET", "v2/vod/detail.capi", c -> detail(cat.vod(c.param("vodId"))));
        server.route("GET", "v2/vod/episodes.capi", c -> {
            String vodId = c.param("episodeVodId").isEmpty() ? c.param("vodId") : c.param("episodeVodId");
            Map<String, Object> vod = cat.vod(vodId);
            Map<String, Object> site = c.param("siteId").isEmpty() ? cat.list("sites").get(0) : cat.find("sites", c.param("siteId"));
            List<Object> episodes = new ArrayList<>();
            List<String> titles = cat.strings(vod, "episodes");
            for (int i = 0; i < titles.size(); i++) {
                episodes.add(map("id", vodId + "-" + (i + 1), "siteId", site.get("id"), "siteName", site.get("name"),
                        "title", titles.get(i), "m3u8Url", playUrl(vodId, i + 1, site), "serverIndex", cat.list("sites").indexOf(site),
                        "episodeVodId", vodId, "index", i + 1));
            }
            return episodes;
        });
        server.route("GET", "vod/episodePlayUrl", c -> {
            Map<String, Object> vod = cat.vod(c.param("vodId"));
            int index = episodeIndex(cat, vod, c.param("episodeId"));
            List<Map<String, Object>> sources = new ArrayList<>();
            for (Map<String, Object> site : cat.list("sites")) {
                Map<String, Object> source = map("siteId", site.get("id"), "siteName", site.get("name"), "url", playUrl(str(vod, "id"), index, site));
                sources.add(site.get("id").equals(c.param("siteId")) ? 0 : sources.size(), source);
            }
            String user = state.user(c);
            if (!user.isEmpty()) {
                List<Map<String, Object>> history = state.records("history", user);
                history.removeIf(entry -> entry.get("vodId").equals(vod.get("id")));
                history.add(map("vodId", vod.get("id"), "episodeId", c.param("episodeId"),
                        "episodeTitle", cat.strings(vod, "episodes").get(index - 1), "seek", 0));
            }
            return sources;
        });
        server.route("GET", "vod/vodState", c -> {
            String vodId = str(cat.vod(c.param("vodId")), "id");
            String user = state.user(c);
            Map<String, Object> watched = map("episodeId", "", "seek", 0);
            state.records("history", user).stream().filter(e -> e.get("vodId").equals(vodId)).forEach(watched::putAll);
            return map("vodId", vodId, "isFavor", state.marks("vodFavor", user).contains(vodId),
                    "isSubscribe", state.marks("vodSubscribe", user).contains(vodId),
                    "episodeId", watched.get("episodeId"), "seek", watched.get("seek"));
        });
        server.route("GET", "vod/category/list.capi", c -> vodList(
                cat.vods(v -> v.get("categoryId").equals(c.param("categoryId"))), c.param("sort"), c.param("next")));
        server.route("GET", "vod/tag/list.capi", c -> vodList(
                cat.vods(v -> cat.strings(v, "tags").contains(c.param("tagId"))), c.param("sort"), c.param("next")));
        server.route("GET", "vod/block/list.capi", c -> {
            Map<String, Object> block = cat.find("blocks", c.param("blockId"));
            String category = c.param("categoryId").equals("0") ? c.param("category") : c.param("categoryId");
            List<Map<String, Object>> vods = new ArrayList<>();
            cat.strings(block, "vods").forEach(id -> vods.add(cat.vod(id)));
            vods.removeIf(listFilter(c.param("vodId"), "", category).negate());
            return vodList(vods, "", c.param("next"));
        });
        server.route("GET", "vod/channel/list.capi", c -> vodList(cat.vods(v -> v.get("channelId").equals(c.param("channelId"))
                && matches(str(v, "categoryId"), c.param("category")) && matches(str(v, "area"), c.param("area"))
                && matches(str(v, "language"), c.param("language")) && matches(Catalogue.year(v), c.param("year"))),
                c.param("sort"), c.param("next")));
        server.route("GET", "vod/rankingVods.capi", c -> {
            Map<String, Object> ranking = cat.find("rankings", c.param("rankingId"));
            return vodList(cat.vods(v -> matches(str(v, "channelId"), str(ranking, "channelId"))), str(ranking, "sort"), c.param("next"));
        });
        server.route("GET", "vod/releaseVods.capi", c -> {
            String year = c.param("year").equals("9999") ? "" : c.param("year");
            List<Map<String, Object>> releases = new ArrayList<>();
            for (Map<String, Object> vod : sorted(cat.vods(v -> matches(Catalogue.year(v), year)), "new")) {
                Map<String, Object> release = block("VodRelease", str(vod, "id"), vod.get("title"), List.of(common(vod)));
                release.put("cover", Catalogue.cover(vod));
                release.put("releaseDate", vod.get("releaseDate"));
                releases.add(release);
            }
            return page(releases, c.param("next"), "list", "page");
        });
        server.route("GET", "vod/timeline.capi", c -> {
            String channel = c.param("timelineId").equals("0") ? "" : c.param("timelineId");
            return page(commons(sorted(cat.vods(v -> matches(str(v, "channelId"), channel)), "new")), c.param("next"), "list", "next");
        });
        server.route("GET", "v2/vod/specialTopics.capi", c -> topics(cat, "special", "", c.param("next")));
        server.route("GET", "vod/netflixNewWatch.capi", c -> topics(cat, "netflix", "", c.param("next")));
        server.route("GET", "vod/specialTopic/categoryTopics.capi", c -> topics(cat, "special", c.param("topicCategoryId"), c.param("next")));
        server.route("GET", "vod/netflixNewWatch/vods.capi", c -> topicVods(cat, c.param("netflixTopicId"), c.param("next")));
        server.route("GET", "v2/vod/specialTopic/vods.capi", c -> topicVods(cat, c.param("specialTopicId"), c.param("next")));
        server.route("GET", "vod/search/hotVods.capi", c -> {
            List<Map<String, Object>> hot = new ArrayList<>();
            for (Map<String, Object> vod : sorted(cat.vods(v -> true), "hot")) {
                Map<String, Object> item = common(vod);
                item.put("hot", vod.get("hot"));
                hot.add(item);
            }
            return hot;
        });
        server.route("GET", "vod/search/suggest", c -> {
            List<Object> suggestions = new ArrayList<>();
            cat.vods(titled(c.param("k"))).forEach(v -> suggestions.add(map("id", v.get("id"), "title", v.get("title"))));
            return suggestions;
        });
        server.route("GET", "vod/search/hotWords", c -> map("words", cat.list("hotWords")));
        server.route("GET", "vod/search/query", c -> {
            String channel = c.param("channelId").equals("0") ? "" : c.param("channelId");
            List<Map<String, Object>> found = commons(cat.vods(titled(c.param("k")).and(v -> matches(str(v, "channelId"), channel))));
            Map<String, Object> page = page(found, c.param("next"), "list", "next");
            page.put("total", found.size());
            return page;
        });
        server.route("POST", "vod/favor", c -> state.marks("vodFavor", state.user(c)).add(str(cat.vod(c.param("vodId")), "id")) || true);
        server.route("POST", "vod/batchUnFavor", c -> state.marks("vodFavor", state.user(c)).removeAll(ids(c.param("vodIds"))) || true);
        server.route("GET", "vod/library", c -> newestFirst(cat, state.marks("vodFavor", state.user(c))));
        server.route("GET", "vod/share", c -> server.baseUrl() + "share/vod/" + cat.vod(c.param("vodId")).get("id"));
        server.route("GET", "vod/histories", c -> {
            List<Map<String, Object>> history = new ArrayList<>(state.records("history", state.user(c)));
            Collections.reverse(history);
            int limit = c.intParam("limit", 0);
            List<Object> vods = new ArrayList<>();
            for (Map<String, Object> entry : limit > 0 && limit < history.size() ? history.subList(0, limit) : history) {
                Map<String, Object> vod = common(cat.vod(str(entry, "vodId")));
                vod.put("episodeTitle", entry.get("episodeTitle"));
                vod.put("seek", entry.get("seek"));
                vods.add(vod);
            }
            return vods;
        });
        server.route("POST", "vod/removeHistories", c -> state.records("history", state.user(c))
                .removeIf(entry -> ids(c.param("vodIds")).contains(entry.get("vodId"))) || true);
        server.route("GET", "vod/danmakus.capi", c -> {
            List<Object> shown = new ArrayList<>();
            for (Map<String, Object> danmaku : state.records("danmaku", danmakuKey(cat, c))) {
                if (((Number) danmaku.get("seek")).longValue() >= c.intParam("seek", 0)) {
                    shown.add(danmaku);
                }
            }
            return map("font", map("size", 16, "color", "#FFFFFF"), "list", shown);
        });
        server.route("POST", "vod/danmaku/post", c -> {
            if (c.param("content").isBlank()) {
                throw new ApiServer.Failure(400, "empty danmaku");
            }
            Map<String, Object> danmaku = map("id", state.newId(), "content", c.param("content"),
                    "seek", Long.parseLong(c.param("seek")), "episodeIndex", c.intParam("episodeIndex", 0));
            state.records("danmaku", danmakuKey(cat, c)).add(danmaku);
            return danmaku;
        });
        server.route("GET", "vod/loadLog", c -> state.records("loadLog", "vod").add(new java.util.LinkedHashMap<>(c.params)));
    }

    static Map<String, Object> detail(Map<String, Object> vod) {
        return map("id", vod.get("id"), "channelId", vod.get("channelId"), "title", vod.get("title"), "cover", Catalogue.cover(vod),
                "intro", str(vod, "intro"), "remark", str(vod, "remark"), "channelName", vod.get("channelId").equals("1") ? "Films" : "Series",
                "year", Catalogue.year(vod), "area", str(vod, "area"), "score", str(vod, "score"), "actors", str(vod, "actors"),
                "episodeCount", ((List<?>) vod.get("episodes")).size());
    }

    /** The titles of {@code ids}, the last added first (favourites, subscriptions). */
    static List<Map<String, Object>> newestFirst(Catalogue cat, Set<String> ids) {
        List<Map<String, Object>> vods = new ArrayList<>();
        ids.forEach(id -> vods.add(0, common(cat.vod(id))));
        return vods;
    }

    static List<String> ids(String joined) {
        return List.of(joined.split(","));
    }

    /** A filter parameter matches when it is empty or "0" (all), or equal. */
    static boolean matches(String value, String filter) {
        return filter.isEmpty() || filter.equals("0") || filter.equals(value);
    }

    private static Predicate<Map<String, Object>> titled(String keyword) {
        return v -> !keyword.isBlank() && str(v, "title").toLowerCase().contains(keyword.trim().toLowerCase());
    }

    /** Leaves out {@code vodId} (the title the list is shown beside), keeps a channel and category. */
    private static Predicate<Map<String, Object>> listFilter(String vodId, String channelId, String categoryId) {
        return v -> !v.get("id").equals(vodId) && matches(str(v, "channelId"), channelId) && matches(str(v, "categoryId"), categoryId);
    }

    private static Map<String, Object> vodList(List<Map<String, Object>> vods, String sort, String next) {
        return page(commons(sorted(vods, sort)), next, "list", "page");
    }

    /** The blocks of a page, or just {@code only} when given, their titles passing {@code filter}. */
    private static List<Object> blocks(Catalogue cat, String page, Map<String, Object> only, Predicate<Map<String, Object>> filter) {
        List<Object> blocks = new ArrayList<>();
        for (Map<String, Object> block : cat.list("blocks")) {
            if (block.get("page").equals(page) && (only == null || only == block)) {
                List<Map<String, Object>> vods = new ArrayList<>();
                cat.strings(block, "vods").forEach(id -> vods.add(cat.vod(id)));
                if (filter != null) {
                    vods.removeIf(filter.negate());
                }
                blocks.add(block(str(block, "type"), str(block, "id"), block.get("title"), commons(vods)));
            }
        }
        return blocks;
    }

    static Map<String, Object> block(String type, String id, Object title, List<Map<String, Object>> items) {
        return map("type", type, "id", id, "title", title, "items", items);
    }

    private static Map<String, Object> topics(Catalogue cat, String kind, String category, String next) {
        List<Map<String, Object>> topics = new ArrayList<>();
        for (Map<String, Object> topic : cat.list("topics")) {
            if (topic.get("kind").equals(kind) && matches(str(topic, "categoryId"), category)) {
                List<Map<String, Object>> vods = new ArrayList<>();
                cat.strings(topic, "vods").forEach(id -> vods.add(cat.vod(id)));
                Map<String, Object> block = block(kind.equals("netflix") ? "VodTopic" : "VodTopic2", str(topic, "id"), topic.get("title"), commons(vods));
                block.put("subtitle", topic.get("intro"));
                block.put("cover", Catalogue.cover(vods.get(0)));
                topics.add(block);
            }
        }
        return page(topics, next, "items", "next");
    }

    private static Map<String, Object> topicVods(Catalogue cat, String topicId, String next) {
        Map<String, Object> topic = cat.find("topics", topicId);
        List<Map<String, Object>> vods = new ArrayList<>();
        cat.strings(topic, "vods").forEach(id -> vods.add(cat.vod(id)));
        Map<String, Object> page = page(commons(vods), next, "list", "next");
        page.putAll(map("title", topic.get("title"), "cover", Catalogue.cover(vods.get(0)), "intro", topic.get("intro")));
        return page;
    }

    /** The number (from 1) of the episode with that id ("vodId-number"); an unknown one fails. */
    private static int episodeIndex(Catalogue cat, Map<String, Object> vod, String episodeId) {
        int count = cat.strings(vod, "episodes").size();
        for (int i = 1; i <= count; i++) {
            if (episodeId.equals(vod.get("id") + "-" + i)) {
                return i;
            }
        }
        throw new ApiServer.Failure(404, "no episode '" + episodeId + "'");
    }

    private static String playUrl(String vodId, int episode, Map<String, Object> site) {
        return site.get("prefix") + vodId + "/" + episode + ".m3u8";
    }

    private static String danmakuKey(Catalogue cat, ApiServer.Call c) {
        return cat.vod(c.param("vodId")).get("id") + "#" + c.param("episodeIndex");
    }
}
