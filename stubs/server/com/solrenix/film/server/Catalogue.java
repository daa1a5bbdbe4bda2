package com.solrenix.film.server;

import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The server stand-in's catalogue, read from stubs/server/catalogue.json (the path is relative to
 * the project directory, where the tests and the start runner run): channels, play sites, films
 * and series with their episodes, blocks, topics, rankings, short videos, and threads with their
 * first comments. Also the helpers the modules share to look entries up, shape and page them.
 */
public final class Catalogue {
    static final int PAGE_SIZE = 15;
    private final Map<String, Object> data;

    @SuppressWarnings("unchecked")
    Catalogue() {
        try {
            String json = Files.readString(Path.of("stubs/server/catalogue.json"));
            data = (Map<String, Object>) new Moshi.Builder().build().adapter(Object.class).fromJson(json);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public List<Map<String, Object>> list(String key) {
        return list(data, key);
    }

    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> list(Map<String, Object> entry, String key) {
        return (List<Map<String, Object>>) entry.getOrDefault(key, List.of());
    }

    @SuppressWarnings("unchecked")
    public List<String> strings(Map<String, Object> entry, String key) {
        return (List<String>) entry.getOrDefault(key, List.of());
    }

    /** The entry of {@code key} with that id; an unknown id fails the request. */
    public Map<String, Object> find(String key, String id) {
        for (Map<String, Object> entry : list(key)) {
            if (id.equals(entry.get("id"))) {
                return entry;
            }
        }
        throw new ApiServer.Failure(404, "no " + key + " with id '" + id + "'");
    }

    public Map<String, Object> vod(String id) {
        return find("vods", id);
    }

    /** The films and series that pass {@code filter}, in catalogue order. */
    public List<Map<String, Object>> vods(Predicate<Map<String, Object>> filter) {
        List<Map<String, Object>> vods = new ArrayList<>(list("vods"));
        vods.removeIf(filter.negate());
        return vods;
    }

    /** Sorts titles: "1" newest first, "2" best rated first, anything else most watched first. */
    public static List<Map<String, Object>> sorted(List<Map<String, Object>> vods, String sort) {
        Comparator<Map<String, Object>> order = switch (sort) {
            case "1", "new" -> Comparator.comparing(v -> str(v, "releaseDate"));
            case "2", "score" -> Comparator.comparing(v -> str(v, "score"));
            default -> Comparator.comparingInt(v -> num(v, "hot"));
        };
        List<Map<String, Object>> sorted = new ArrayList<>(vods);
        sorted.sort(order.reversed());
        return sorted;
    }

    /** A title as lists show it (VodCommon). */
    public static Map<String, Object> common(Map<String, Object> vod) {
        return map("id", vod.get("id"), "channelId", vod.get("channelId"), "title", vod.get("title"),
                "cover", cover(vod), "remark", str(vod, "remark"), "score", str(vod, "score"), "year", year(vod));
    }

    public static List<Map<String, Object>> commons(List<Map<String, Object>> vods) {
        List<Map<String, Object>> commons = new ArrayList<>();
        vods.forEach(vod -> commons.add(common(vod)));
        return commons;
    }

    public static String cover(Map<String, Object> vod) {
        return "http://img.film.test/vod/" + vod.get("id") + ".jpg";
    }

    public static String year(Map<String, Object> vod) {
        return str(vod, "releaseDate").substring(0, 4);
    }

    /** Whether the title is out, or still to come. */
    public static boolean released(Map<String, Object> vod) {
        return str(vod, "releaseDate").compareTo(LocalDate.now().toString()) <= 0;
    }

    /**
     * One page of {@code items}, as {@code {listKey: [...], nextKey: cursor}}. The cursor is the id
     * of the page's last item (empty on the last page); a page starts after the item it names.
     */
    public static Map<String, Object> page(List<Map<String, Object>> items, String cursor, String listKey, String nextKey) {
        int from = 0;
        for (int i = 0; i < items.size() && !cursor.isEmpty(); i++) {
            if (cursor.equals(String.valueOf(items.get(i).get("id")))) {
                from = i + 1;
            }
        }
        int to = Math.min(items.size(), from + PAGE_SIZE);
        String next = to < items.size() ? String.valueOf(items.get(to - 1).get("id")) : "";
        return map(listKey, new ArrayList<>(items.subList(from, to)), nextKey, next);
    }

    public static String str(Map<String, Object> entry, String key) {
        Object value = entry.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public static int num(Map<String, Object> entry, String key) {
        Object value = entry.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    /** A JSON object from name and value pairs, in order. */
    public static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }
}
