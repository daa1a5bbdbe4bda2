package com.solrenix.film.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's API server, which can't be had: a small HTTP server on 127.0.0.1 (a free
 * port) that answers the endpoints of the app's Retrofit interfaces in the reply envelope that
 * {@code com.c.data.XuSimpleResult} reads: {@code {"code":0,"msg":"ok","data":...,"action":...}}.
 * Answers are computed from the request and from the state kept in memory; each module installs
 * the endpoints of one API interface. Compiled for the tests and the start runner only.
 */
public final class ApiServer {
    /** One endpoint: gets the request, returns the reply's data (or a {@link Reply}). */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A request as the endpoints see it: path, query and form parameters, headers. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();

        Call(String method, String path) {
            this.method = method;
            this.path = path;
        }

        /** A query or form parameter, or "" when the request has none by that name. */
        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The signed-in user's token, sent by the app in the "token" header. */
        public String token() {
            String token = headers.get("token");
            return token == null ? "" : token;
        }
    }

    /** A whole reply: the envelope's code, message, data and optional tip action. */
    public static final class Reply {
        final int code;
        final String msg;
        final Object data;
        Map<String, Object> action;

        private Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }

        public static Reply ok(Object data) {
            return new Reply(0, "ok", data);
        }

        public static Reply fail(int code, String msg) {
            return new Reply(code, msg, null);
        }

        public Reply withAction(String message, String link) {
            action = new LinkedHashMap<>();
            action.put("message", message);
            action.put("link", link);
            return this;
        }
    }

    /** A reply that is a web page (the game server's pages), not an envelope. */
    public static final class Page {
        final String html;

        public Page(String html) {
            this.html = html;
        }
    }

    /** Thrown by an endpoint to answer an error envelope, e.g. for an unknown id. */
    public static final class Failure extends RuntimeException {
        final Reply reply;

        public Failure(int code, String msg) {
            super(msg);
            reply = Reply.fail(code, msg);
        }
    }

    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final HttpServer http;
    /** When the last call came, or the server started. */
    private volatile long lastCall = System.currentTimeMillis();
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class).serializeNulls();
    /** The server's state, shared by its modules. */
    public final State state = new State();

    private ApiServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
    }

    /** Starts a server with every module installed. */
    public static ApiServer start() throws IOException {
        ApiServer server = new ApiServer();
        UserModule.install(server);
        VodModule.install(server);
        VideoModule.install(server);
        ThreadModule.install(server);
        SubscribeModule.install(server);
        GameModule.install(server);
        ConfigModule.install(server);
        CinemaModule.install(server);
        MediaModule.install(server);
        AppModule.install(server);
        server.http.start();
        return server;
    }

    /** The base URL the app's API setting points at, e.g. "http://127.0.0.1:41234/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /**
     * Stops once the app's calls have gone quiet, so that a call still on its way when a test ends
     * gets its answer instead of failing into the next test's failure count.
     */
    public void stop() {
        long deadline = System.currentTimeMillis() + 3_000;
        while (System.currentTimeMillis() - lastCall < 250 && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        http.stop(0);
    }

    /** Installs an endpoint; {@code path} is the interface's path without a leading slash. */
    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        lastCall = System.currentTimeMillis();
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Call call = new Call(exchange.getRequestMethod(), path);
        parse(exchange.getRequestURI().getRawQuery(), call.params);
        if ("POST".equals(call.method)) {
            parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), call.params);
        }
        exchange.getRequestHeaders().forEach((k, v) -> call.headers.put(k.toLowerCase(), v.get(0)));
        Handler handler = routes.get(call.method + " " + path);
        int status = 200;
        Object body;
        if (handler == null) {
            status = 404;
            body = envelope(Reply.fail(404, "no endpoint " + call.method + " " + path));
        } else {
            try {
                Object result = handler.handle(call);
                if (result instanceof byte[] file) {
                    sendRaw(exchange, file, "application/octet-stream");
                    return;
                }
                if (result instanceof Page page) {
                    sendRaw(exchange, page.html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
                    return;
                }
                body = envelope(result instanceof Reply reply ? reply : Reply.ok(result));
            } catch (Failure e) {
                body = envelope(e.reply);
            } catch (Exception e) {
                status = 500;
                body = envelope(Reply.fail(500, String.valueOf(e)));
            }
        }
        byte[] bytes = json.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A reply that is a file or a page, not an envelope (media that the app downloads, web pages). */
    private static void sendRaw(HttpExchange exchange, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, Object> envelope(Reply reply) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", reply.code);
        envelope.put("msg", reply.msg);
        envelope.put("data", reply.data);
        envelope.put("action", reply.action);
        return envelope;
    }

    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
