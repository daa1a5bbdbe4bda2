package com.solrenix.film.server;

import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's own endpoints: teen mode (UserApi.setTeenMode), feedback and the latest version
 * (AppApi), and the line check that the network-line list asks a line before using it.
 */
public final class AppModule {
    /** The latest release (from stubs/server/app.json, the path relative to the project) and the feedback received. */
    public static final class AppState {
        public int versionCode;
        public String versionName;
        public String message;
        public String url;
        public final List<Map<String, Object>> feedback = Collections.synchronizedList(new ArrayList<>());

        AppState() {
            try {
                Map<?, ?> release = new Moshi.Builder().build().adapter(Map.class)
                        .fromJson(Files.readString(Path.of("stubs/server/app.json")));
                versionCode = ((Number) release.get("versionCode")).intValue();
                versionName = (String) release.get("versionName");
                message = (String) release.get("message");
                url = (String) release.get("url");
            } catch (IOException e) {
                throw new IllegalStateException("stubs/server/app.json", e);
            }
        }
    }

    private AppModule() {
    }

    static void install(ApiServer server) {
        Accounts accounts = server.state.accounts;
        AppState app = server.state.app;
        server.route("POST", "user/teen", call -> {
            Accounts.Account account = accounts.userOf(call.token());
            if (account == null) {
                return ApiServer.Reply.fail(401, "请先登录").withAction("请先登录", "user/login");
            }
            account.teenMode = "1".equals(call.param("open"));
            return UserModule.me(account, call.token());
        });
        server.route("POST", "app/feedback", call -> {
            String content = call.param("content").trim();
            if (content.isEmpty()) {
                return ApiServer.Reply.fail(1, "请输入反馈内容").withAction("请输入反馈内容", null);
            }
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("user", server.state.user(call));
            entry.put("content", content);
            entry.put("contact", call.param("contact"));
            entry.put("images", call.param("images").isEmpty() ? List.of() : List.of(call.param("images").split(",")));
            app.feedback.add(entry);
            return ApiServer.Reply.ok(null);
        });
        server.route("GET", "app/version", call -> {
            Map<String, Object> version = new LinkedHashMap<>();
            version.put("versionCode", app.versionCode);
            version.put("versionName", app.versionName);
            version.put("hasUpdate", app.versionCode > call.intParam("versionCode", 0));
            version.put("message", app.message);
            version.put("url", app.url);
            return version;
        });
        server.route("GET", "line/check", call -> {
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("host", call.headers.getOrDefault("host", ""));
            line.put("time", System.currentTimeMillis());
            return line;
        });
    }
}
