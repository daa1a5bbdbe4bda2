package com.solrenix.film.server;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The server stand-in's memory: the catalogue it serves and what the app changes (accounts and
 * tokens, history, subscriptions, favourites, comments, messages, wallet). Each module keeps its
 * part here.
 */
public final class State {
    /** Accounts, tokens, login and redeem codes, messages. */
    public final Accounts accounts = new Accounts();
    /** The films, series, short videos and threads, from the data file. */
    public final Catalogue catalogue = new Catalogue();
    /** The latest release and the feedback received. */
    public final AppModule.AppState app = new AppModule.AppState();
    private final Map<String, Set<String>> marks = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> records = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    /** The user a request acts for: the id of the account its token belongs to, else the token. */
    public String user(ApiServer.Call call) {
        Accounts.Account account = accounts.userOf(call.token());
        return account == null ? call.token() : account.id;
    }

    /** The name shown for what a user wrote: the account's nickname. */
    public String nameOf(String user) {
        Accounts.Account account = accounts.withId(user);
        if (account != null) {
            return account.nickname;
        }
        return user.isEmpty() ? "guest" : "user-" + Integer.toHexString(user.hashCode());
    }

    /**
     * A set of ids in the order they were added, one per kind and key: the titles a user has
     * favoured ("vodFavor", user), the users who like a video ("videoLike", video id), ...
     */
    public Set<String> marks(String kind, String key) {
        return marks.computeIfAbsent(kind + "/" + key, k -> new LinkedHashSet<>());
    }

    /** How many sets of that kind hold {@code id} (e.g. how many users favoured a video). */
    public int markCount(String kind, String id) {
        int count = 0;
        for (Map.Entry<String, Set<String>> entry : marks.entrySet()) {
            if (entry.getKey().startsWith(kind + "/") && entry.getValue().contains(id)) {
                count++;
            }
        }
        return count;
    }

    /**
     * A list of records, one per kind and key, oldest first: a user's watch history ("history",
     * user), a thread's comments ("comment", thread id), an episode's danmaku, logs and reports.
     */
    public List<Map<String, Object>> records(String kind, String key) {
        return records.computeIfAbsent(kind + "/" + key, k -> new ArrayList<>());
    }

    /** A new id for something the app posts. */
    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }
}
