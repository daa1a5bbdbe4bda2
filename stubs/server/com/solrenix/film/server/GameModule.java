package com.solrenix.film.server;

import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The marketing config endpoint (ConfigApi) and a plain stand-in for the sb game server (GameApi,
 * AccountApi, AuthApi): an app user's game account is a token made from the user, and the player
 * behind a token (a game token or the app user's own) starts as a visitor with no balance, no
 * bound phone and no security code. The sb tab's sections and games come from
 * stubs/server/game.json; a game's page, the customer-service page and the player's play records
 * (the games opened) are served in their plainest form. Ads are not served: the marketing config
 * has no places. A top-up is recorded and answers unpaid; nothing the app sends changes a balance,
 * only a test's own {@link #setBalance} call.
 */
public final class GameModule {
    /** The players, per server, by game token. */
    private static final Map<ApiServer, Map<String, Map<String, Object>>> PLAYERS = new ConcurrentHashMap<>();

    private GameModule() {
    }

    @SuppressWarnings("unchecked")
    static void install(ApiServer server) {
        Map<String, Object> data;
        try {
            data = (Map<String, Object>) new Moshi.Builder().build().adapter(Object.class)
                    .fromJson(Files.readString(Path.of("stubs/server/game.json")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        PLAYERS.put(server, new ConcurrentHashMap<>());
        server.route("GET", "config/marketing", call -> List.of());
        server.route("GET", "game/player", call -> {
            Map<String, Object> game = new LinkedHashMap<>();
            String user = server.state.user(call);
            game.put("token", user.isEmpty() ? "" : "game-" + call.param("appId") + "-" + user);
            return Map.of("game", game);
        });
        server.route("GET", "game/me", call -> shown(player(server, call.param("token"))));
        server.route("GET", "game/auth", call -> shown(player(server, call.param("token"))));
        server.route("GET", "game/config", call -> {
            Map<String, Object> config = new LinkedHashMap<>();
            List<Map<String, Object>> units = new ArrayList<>();
            for (Map<String, Object> unit : (List<Map<String, Object>>) data.get("units")) {
                List<Map<String, Object>> items = new ArrayList<>();
                for (Map<String, Object> game : (List<Map<String, Object>>) unit.get("games")) {
                    items.add(Map.of("id", game.get("id"), "name", game.get("name"), "link", "sb/game?gameId=" + game.get("id")));
                }
                units.add(Map.of("id", unit.get("id"), "name", unit.get("name"), "items", items));
            }
            config.put("units", units);
            config.put("loginTips", data.get("loginTips"));
            config.put("officialDomain", data.get("officialDomain"));
            return config;
        });
        // A game's link, which opens it: the player (the token header) gets a play record.
        server.route("GET", "game/info", call -> {
            Map<String, Object> game = game(data, call.param("gameId"));
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("gameId", game.get("id"));
            record.put("name", game.get("name"));
            record.put("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            server.state.records("gamePlay", (String) player(server, call.token()).get("id")).add(record);
            return Map.of("gameUrl", server.baseUrl() + game.get("url"));
        });
        server.route("GET", "game/play", call -> new ApiServer.Page("<html><body><h1>"
                + game(data, call.param("gameId")).get("name") + "</h1><p>游戏进行中</p></body></html>"));
        server.route("GET", "game/records", call -> {
            List<Map<String, Object>> records = new ArrayList<>(server.state.records("gamePlay", (String) player(server, call.param("token")).get("id")));
            Collections.reverse(records);
            return records;
        });
        // Customer service: a page for the player, at the link that game/kefu gives.
        server.route("GET", "game/kefu", call -> server.baseUrl() + "game/service?player=" + player(server, call.param("token")).get("id"));
        server.route("GET", "game/service", call -> {
            Map<String, Object> me = PLAYERS.get(server).get(call.param("player"));
            if (me == null) {
                throw new ApiServer.Failure(404, "no player " + call.param("player"));
            }
            return new ApiServer.Page("<html><body><h1>在线客服</h1><p>" + me.get("nickname") + "，您好，请问有什么可以帮您？</p></body></html>");
        });
        // The cash tip: shown until the player has claimed the reward; its texts come from the
        // data file (empty ones are filled in by the app).
        server.route("GET", "game/tip", call -> {
            Map<String, Object> me = player(server, call.param("token"));
            Map<String, Object> tip = new LinkedHashMap<>((Map<String, Object>) data.get("tip"));
            tip.put("isAlert", !Boolean.TRUE.equals(me.get("rewarded")));
            tip.put("finished", "");
            return tip;
        });
        server.route("POST", "game/reward", call -> {
            Map<String, Object> me = player(server, call.param("token"));
            if (call.param("finished").isEmpty()) {
                throw new ApiServer.Failure(400, "任务未完成");
            }
            me.put("rewarded", true);
            return null;
        });
        server.route("POST", "game/pay", call -> {
            Map<String, Object> me = player(server, call.param("token"));
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("orderId", server.state.newId());
            order.put("amount", call.param("amount"));
            order.put("paid", false);
            order.put("balance", me.get("balance"));
            server.state.records("gamePay", call.param("token")).add(order);
            return order;
        });
        server.route("POST", "game/security/phone", call -> {
            Map<String, Object> me = player(server, call.param("token"));
            if (((String) me.get("bindPhone")).isEmpty()) {
                throw new ApiServer.Failure(400, "请先绑定手机号");
            }
            if (call.param("smsCode").length() != 6) {
                throw new ApiServer.Failure(400, "验证码错误");
            }
            String phoneCode = "pc" + server.state.newId();
            me.put("phoneCode", phoneCode);
            return phoneCode;
        });
        server.route("POST", "game/security", call -> {
            Map<String, Object> me = player(server, call.param("token"));
            if (!call.param("phoneCode").equals(me.get("phoneCode")) || !call.param("code").matches("\\d{6}")) {
                throw new ApiServer.Failure(400, "安全码设置失败");
            }
            me.put("securityCode", call.param("code"));
            me.put("setSecurityCode", true);
            return shown(me);
        });
        server.route("GET", "game/account", call -> account(player(server, call.param("token"))));
        server.route("POST", "game/account", call -> {
            Map<String, Object> me = player(server, call.param("token"));
            if (!call.param("code").equals(me.get("securityCode"))) {
                throw new ApiServer.Failure(400, "安全码错误");
            }
            Map<String, Object> account = account(me);
            if (!Boolean.TRUE.equals(account.get("canEdit"))) {
                throw new ApiServer.Failure(400, "账号信息异常或者不能修改！");
            }
            for (String field : new String[]{"account", "realName", "bindPhone"}) {
                if (call.param(field).isBlank()) {
                    throw new ApiServer.Failure(400, field + " is empty");
                }
                account.put(field, call.param(field));
            }
            account.put("images", call.param("images").isEmpty() ? List.of() : List.of(call.param("images").split(",")));
            return account;
        });
        server.route("POST", "game/upload", call -> {
            player(server, call.param("token"));
            if (call.param("data").isEmpty()) {
                throw new ApiServer.Failure(400, "empty image");
            }
            String id = server.state.newId();
            server.state.records("gameUpload", id).add(Map.of("name", call.param("name"), "data", call.param("data")));
            return server.baseUrl() + "game/upload/" + id + "/" + call.param("name");
        });
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> game(Map<String, Object> data, String id) {
        for (Map<String, Object> unit : (List<Map<String, Object>>) data.get("units")) {
            for (Map<String, Object> game : (List<Map<String, Object>>) unit.get("games")) {
                if (game.get("id").equals(id)) {
                    return game;
                }
            }
        }
        throw new ApiServer.Failure(404, "no game " + id);
    }

    /**
     * The player behind a token: a game token ("game-" app id "-" user) or the app user's own token
     * (what the app sends before it holds a game token); any other token is refused.
     */
    private static Map<String, Object> player(ApiServer server, String token) {
        String user;
        if (token.startsWith("game-")) {
            user = token.substring(token.indexOf('-', "game-".length()) + 1);
        } else {
            Accounts.Account account = server.state.accounts.userOf(token);
            if (account == null) {
                throw new ApiServer.Failure(401, "invalid game token");
            }
            user = account.id;
        }
        return player(server, user, token);
    }

    private static Map<String, Object> player(ApiServer server, String user, String token) {
        return PLAYERS.get(server).computeIfAbsent(user, u -> {
            Map<String, Object> me = new ConcurrentHashMap<>();
            me.put("id", u);
            me.put("nickname", server.state.nameOf(u));
            me.put("token", token);
            me.put("balance", 0.0);
            me.put("bindPhone", "");
            me.put("setSecurityCode", false);
            return me;
        });
    }

    /** What the app is told of a player: its secrets (codes, accounts) stay on the server. */
    private static Map<String, Object> shown(Map<String, Object> me) {
        Map<String, Object> shown = new LinkedHashMap<>(me);
        shown.keySet().removeAll(List.of("securityCode", "phoneCode", "rewarded", "alipay"));
        return shown;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> account(Map<String, Object> me) {
        return (Map<String, Object>) me.computeIfAbsent("alipay", k -> {
            Map<String, Object> account = new ConcurrentHashMap<>();
            account.put("id", "alipay-" + me.get("id"));
            account.put("account", "");
            account.put("realName", "");
            account.put("bindPhone", "");
            account.put("images", List.of());
            account.put("canEdit", true);
            return account;
        });
    }

    /** For a test's own use: sets the balance of a user's player. */
    public static void setBalance(ApiServer server, String user, double balance) {
        player(server, user, "").put("balance", balance);
    }

    /** For a test's own use: binds a phone to a user's player. */
    public static void bindPhone(ApiServer server, String user, String phone) {
        player(server, user, "").put("bindPhone", phone);
    }

    /** For a test's own use: gives a user's player a security code. */
    public static void setSecurityCode(ApiServer server, String user, String code) {
        Map<String, Object> me = player(server, user, "");
        me.put("securityCode", code);
        me.put("setSecurityCode", true);
    }
}
