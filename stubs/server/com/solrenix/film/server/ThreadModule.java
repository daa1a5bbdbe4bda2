package com.solrenix.film.server;

import static com.solrenix.film.server.Catalogue.map;
import static com.solrenix.film.server.Catalogue.num;
import static com.solrenix.film.server.Catalogue.page;
import static com.solrenix.film.server.Catalogue.str;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The server stand-in's answers to the app's ThreadApi: the thread feed, articles and clips, and
 * the comments and replies, which the app posts, likes (a second like takes the first back) and
 * deletes (only its own). The threads' first comments come from the catalogue.
 */
final class ThreadModule {
    private ThreadModule() {
    }

    static void install(ApiServer server) {
        State state = server.state;
        Catalogue cat = state.catalogue;
        long now = System.currentTimeMillis() / 1000;
        for (Map<String, Object> thread : cat.list("threads")) {
            for (Map<String, Object> seeded : cat.list(thread, "comments")) {
                Map<String, Object> comment = record(seeded, "seed", now);
                comment.put("threadId", thread.get("id"));
                state.records("comment", str(thread, "id")).add(comment);
                for (Map<String, Object> reply : cat.list(seeded, "replies")) {
                    replies(comment).add(record(reply, "seed", now));
                }
            }
        }
        server.route("GET", "thread/home.capi", c -> {
            List<Map<String, Object>> threads = new ArrayList<>();
            for (Map<String, Object> thread : cat.list("threads")) {
                if (VodModule.matches(str(thread, "tagId"), c.param("tagId"))) {
                    threads.add(thread(state, thread, now));
                }
            }
            if (c.intParam("seed", 0) != 0) {
                Collections.shuffle(threads, new Random(c.intParam("seed", 0)));
            }
            return page(threads, c.param("next"), "list", "next");
        });
        server.route("GET", "thread/articleDetail.capi", c -> thread(state, cat.find("threads", c.param("threadId")), now));
        server.route("GET", "thread/clipDetail.capi", c -> {
            Map<String, Object> thread = cat.find("threads", c.param("threadId"));
            if (!"clip".equals(thread.get("type"))) {
                throw new ApiServer.Failure(404, "thread '" + thread.get("id") + "' has no clip");
            }
            Map<String, Object> vod = cat.vod(str(thread, "vodId"));
            Map<String, Object> site = cat.list("sites").get(0);
            return map("id", thread.get("id"), "vodId", vod.get("id"), "channelId", vod.get("channelId"), "siteId", site.get("id"),
                    "title", thread.get("title"), "cover", Catalogue.cover(vod),
                    "playUrl", site.get("prefix") + str(vod, "id") + "/" + num(thread, "episode") + ".m3u8",
                    "startSecond", num(thread, "startSecond"), "durationSecond", num(thread, "durationSecond"), "isAd", false);
        });
        server.route("GET", "thread/comments.capi", c -> {
            List<Map<String, Object>> all = state.records("comment", str(cat.find("threads", c.param("threadId")), "id"));
            List<Map<String, Object>> comments = new ArrayList<>();
            all.forEach(comment -> comments.add(0, comment(state, comment, state.user(c))));
            Map<String, Object> page = page(comments, c.param("next"), "list", "next");
            page.put("total", comments.size());
            return page;
        });
        server.route("POST", "thread/comment/post", c -> {
            String threadId = str(cat.find("threads", c.param("threadId")), "id");
            Map<String, Object> comment = posted(state, c);
            comment.put("threadId", threadId);
            state.records("comment", threadId).add(comment);
            return comment(state, comment, state.user(c));
        });
        server.route("POST", "thread/comment/like", c -> like(state, "commentLike", str(comment(state, c.param("commentId")), "id"), c));
        server.route("POST", "thread/comment/delete", c -> {
            Map<String, Object> comment = own(state, comment(state, c.param("commentId")), c);
            return state.records("comment", str(comment, "threadId")).remove(comment);
        });
        server.route("POST", "thread/comment/reply/post", c -> {
            Map<String, Object> comment = comment(state, c.param("commentId"));
            Map<String, Object> reply = posted(state, c);
            if (!c.param("replyId").isEmpty()) {
                reply.put("replyId", c.param("replyId"));
                reply.put("replyUserName", reply(state, c.param("replyId")).get("userName"));
            }
            replies(comment).add(reply);
            return reply(state, comment, reply, state.user(c));
        });
        server.route("GET", "thread/comment/reply/list", c -> {
            Map<String, Object> comment = comment(state, c.param("commentId"));
            List<Map<String, Object>> replies = new ArrayList<>();
            replies(comment).forEach(reply -> replies.add(reply(state, comment, reply, state.user(c))));
            return page(replies, c.param("next"), "list", "next");
        });
        server.route("GET", "thread/comment/detail", c -> {
            Map<String, Object> comment = comment(state, c.param("commentId"));
            Map<String, Object> reply = c.param("replyId").isEmpty() ? null : reply(state, c.param("replyId"));
            return map("comment", comment(state, comment, state.user(c)), "reply", reply == null ? null : reply(state, comment, reply, state.user(c)));
        });
        server.route("POST", "thread/comment/reply/delete", c -> {
            Map<String, Object> reply = own(state, reply(state, c.param("replyId")), c);
            return replies(comment(state, str(reply, "commentId"))).remove(reply);
        });
        server.route("POST", "thread/comment/reply/like", c -> like(state, "replyLike", str(reply(state, c.param("replyId")), "id"), c));
    }

    private static Map<String, Object> thread(State state, Map<String, Object> thread, long now) {
        return map("id", thread.get("id"), "tagId", thread.get("tagId"), "type", thread.get("type"), "title", thread.get("title"),
                "content", thread.get("content"), "cover", "http://img.film.test/thread/" + thread.get("id") + ".jpg",
                "userName", thread.get("userName"), "likeCount", num(thread, "likeCount"),
                "commentCount", state.records("comment", str(thread, "id")).size(), "createdAt", now);
    }

    private static Map<String, Object> comment(State state, Map<String, Object> comment, String user) {
        List<Map<String, Object>> replies = new ArrayList<>();
        replies(comment).stream().limit(3).forEach(reply -> replies.add(reply(state, comment, reply, user)));
        return map("id", comment.get("id"), "threadId", comment.get("threadId"), "content", comment.get("content"),
                "userName", comment.get("userName"), "likeCount", num(comment, "likeCount") + state.marks("commentLike", str(comment, "id")).size(),
                "isLike", state.marks("commentLike", str(comment, "id")).contains(user), "isMine", comment.get("user").equals(user),
                "replyCount", replies(comment).size(), "createdAt", comment.get("createdAt"), "replies", replies);
    }

    private static Map<String, Object> reply(State state, Map<String, Object> comment, Map<String, Object> reply, String user) {
        return map("id", reply.get("id"), "commentId", comment.get("id"), "replyId", str(reply, "replyId"), "content", reply.get("content"),
                "userName", reply.get("userName"), "replyUserName", str(reply, "replyUserName"),
                "likeCount", num(reply, "likeCount") + state.marks("replyLike", str(reply, "id")).size(),
                "isLike", state.marks("replyLike", str(reply, "id")).contains(user), "isMine", reply.get("user").equals(user),
                "createdAt", reply.get("createdAt"));
    }

    /** A comment or reply as kept: the catalogue's or the app's text, and who wrote it when. */
    private static Map<String, Object> record(Map<String, Object> from, String user, long createdAt) {
        return map("id", from.get("id"), "content", from.get("content"), "userName", from.get("userName"),
                "likeCount", num(from, "likeCount"), "user", user, "createdAt", createdAt, "replies", new ArrayList<>());
    }

    private static Map<String, Object> posted(State state, ApiServer.Call c) {
        if (c.param("content").isBlank()) {
            throw new ApiServer.Failure(400, "empty comment");
        }
        Map<String, Object> from = map("id", state.newId(), "content", c.param("content"), "userName", state.nameOf(state.user(c)));
        return record(from, state.user(c), System.currentTimeMillis() / 1000);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> replies(Map<String, Object> comment) {
        return (List<Map<String, Object>>) comment.get("replies");
    }

    private static Map<String, Object> comment(State state, String id) {
        for (Map<String, Object> thread : state.catalogue.list("threads")) {
            for (Map<String, Object> comment : state.records("comment", str(thread, "id"))) {
                if (comment.get("id").equals(id)) {
                    return comment;
                }
            }
        }
        throw new ApiServer.Failure(404, "no comment '" + id + "'");
    }

    private static Map<String, Object> reply(State state, String id) {
        for (Map<String, Object> thread : state.catalogue.list("threads")) {
            for (Map<String, Object> comment : state.records("comment", str(thread, "id"))) {
                for (Map<String, Object> reply : replies(comment)) {
                    if (reply.get("id").equals(id)) {
                        reply.put("commentId", comment.get("id"));
                        return reply;
                    }
                }
            }
        }
        throw new ApiServer.Failure(404, "no reply '" + id + "'");
    }

    private static Map<String, Object> own(State state, Map<String, Object> written, ApiServer.Call c) {
        if (!written.get("user").equals(state.user(c))) {
            throw new ApiServer.Failure(403, "not yours to delete");
        }
        return written;
    }

    private static boolean like(State state, String kind, String id, ApiServer.Call c) {
        return state.marks(kind, id).remove(state.user(c)) ? false : state.marks(kind, id).add(state.user(c));
    }
}
