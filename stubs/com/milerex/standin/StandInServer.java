// Stand-in for the app's own backend (the API under /api/v2/ and the coupon API at the "coupon_domain"
// setting), which can't be had: a plain HTTP server on loopback that keeps every request the app sends
// and answers each path with a document that a run or a test gives it, the app's whole answer in its
// {code, data, msg} envelope. It has no answers of its own: a path with no document gets 404.
// A document is named by the request path after the API root /api/v2/ (/api/v2/feed/5/comments is
// "feed/5/comments", in a folder the file feed/5/comments.json), any other path by its whole path
// without the leading slash (the coupon API's /openapi/zdm/categories is "openapi/zdm/categories");
// the query is no part of the name. One-off documents (enqueue) answer first, in order, then the
// document put in code, then the folder's file.
package com.milerex.standin;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInServer {
    private static final String API_ROOT = "/api/v2/";

    /** The documents given in code, by name. */
    public final Map<String, String> documents = new ConcurrentHashMap<>();
    /** Every request, in arrival order. */
    public final List<Request> requests = new CopyOnWriteArrayList<>();

    private final File folder;
    private final List<String[]> oneOff = new ArrayList<>();
    private HttpServer server;

    /** folder holds the run's documents (NAME.json); null when only code gives them. */
    public StandInServer(File folder) {
        this.folder = folder;
    }

    /** Listens on 127.0.0.1:port; 0 takes a free port. */
    public StandInServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
        server.start();
        return this;
    }

    /** Closes the port: from now on the app's requests fail to connect. */
    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String origin() {
        return "http://127.0.0.1:" + port();
    }

    public StandInServer put(String name, String json) {
        documents.put(name, json);
        return this;
    }

    /** A document that answers the next request for name only. */
    public StandInServer enqueue(String name, String json) {
        synchronized (oneOff) {
            oneOff.add(new String[]{name, json});
        }
        return this;
    }

    public void forgetOneOff() {
        synchronized (oneOff) {
            oneOff.clear();
        }
    }

    private String documentFor(String name) throws IOException {
        synchronized (oneOff) {
            for (String[] document : oneOff) {
                if (document[0].equals(name)) {
                    oneOff.remove(document);
                    return document[1];
                }
            }
        }
        String json = documents.get(name);
        if (json == null && folder != null) {
            File file = new File(folder, name + ".json");
            if (file.isFile()) json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        }
        return json;
    }

    private void answer(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange);
        requests.add(request);
        String json = documentFor(request.name());
        byte[] bytes = json == null ? new byte[0] : json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(json == null ? 404 : 200, json == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One request the app sent. */
    public static class Request {
        public final String method;
        /** The path without the query. */
        public final String path;
        /** The query as sent (still encoded), or null. */
        public final String query;
        public final String body;
        public final Headers headers;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            query = exchange.getRequestURI().getRawQuery();
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            headers = exchange.getRequestHeaders();
        }

        /** The name of the document that answers this request. */
        public String name() {
            return path.startsWith(API_ROOT) ? path.substring(API_ROOT.length()) : path.substring(1);
        }

        public String header(String name) {
            return headers.getFirst(name);
        }

        /** A query parameter, else a field of a form body; null when neither holds it. */
        public String param(String name) {
            String value = field(query, name);
            String type = header("Content-Type");
            return value != null || type == null || !type.startsWith("application/x-www-form-urlencoded") ? value : field(body, name);
        }

        private static String field(String encoded, String name) {
            if (encoded == null) return null;
            for (String pair : encoded.split("&")) {
                String[] kv = pair.split("=", 2);
                if (URLDecoder.decode(kv[0], StandardCharsets.UTF_8).equals(name)) {
                    return kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query);
        }
    }
}
