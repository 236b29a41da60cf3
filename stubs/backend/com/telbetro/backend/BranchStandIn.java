package com.telbetro.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for Branch's link server (https://api2.branch.io), the session start of the Branch Android SDK: POST
 * v1/install (a first session) and v1/open answer a session whose link data are those the opened link carries. A
 * long link carries them in its query (Branch's own keys, such as channel and campaign, under "~"), on the link
 * domain's root or under /a/ and the app's Branch key; a link on any other path is a short link this stand-in never
 * made, so it opens no link. A session's close (v1/close) and the app's events (v2/event/...) are taken. The SDK
 * opens plain HttpsURLConnections to api2.branch.io, so it reaches this through ProxiedHttps.
 */
public final class BranchStandIn implements HttpHandler {
    private static final Set<String> BRANCH_KEYS = Set.of("channel", "feature", "campaign", "stage", "tags", "alias", "type", "duration");
    private final AtomicInteger ids = new AtomicInteger();

    @Override
    public void handle(HttpExchange ex) throws IOException {
        JsonObject post = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        String path = ex.getRequestURI().getPath();
        JsonObject answer = new JsonObject();
        int status = 200;
        if (!post.has("branch_key") || !post.get("branch_key").getAsString().startsWith("key_")) {
            status = 400;
            answer.addProperty("error", "Invalid or missing app id, Branch key, or secret");
        } else if (path.equals("/v1/install") || path.equals("/v1/open")) {
            boolean install = path.equals("/v1/install");
            int id = ids.incrementAndGet();
            answer.addProperty("session_id", "session" + id);
            answer.addProperty("identity_id", install ? "identity" + id : post.get("identity_id").getAsString());
            answer.addProperty("device_fingerprint_id", install ? "device" + id : post.get("device_fingerprint_id").getAsString());
            // The user's own link, on Branch's domain for the app's key.
            answer.addProperty("link", "https://bnc.lt/a/" + post.get("branch_key").getAsString() + "?%24identity_id="
                    + answer.get("identity_id").getAsString());
            JsonObject data = new JsonObject();
            String opened = post.has("android_app_link_url") ? post.get("android_app_link_url").getAsString()
                    : post.has("external_intent_uri") ? post.get("external_intent_uri").getAsString() : null;
            URI link = opened == null ? null : URI.create(opened);
            String linkPath = link == null ? null : link.getPath() == null ? "" : link.getPath();
            boolean clicked = linkPath != null && (linkPath.isEmpty() || linkPath.equals("/")
                    || linkPath.equals("/a/" + post.get("branch_key").getAsString()));
            data.addProperty("+clicked_branch_link", clicked);
            data.addProperty("+is_first_session", install);
            if (clicked) {
                data.addProperty("~referring_link", opened);
                data.addProperty("+click_timestamp", System.currentTimeMillis() / 1000);
                if (link.getRawQuery() != null) {
                    for (String pair : link.getRawQuery().split("&")) {
                        String[] kv = pair.split("=", 2);
                        String key = URLDecoder.decode(kv[0], StandardCharsets.UTF_8);
                        data.addProperty(BRANCH_KEYS.contains(key) ? "~" + key : key, kv.length == 2 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                    }
                }
            }
            answer.addProperty("data", data.toString());
        } else if (!path.equals("/v1/close") && !path.startsWith("/v2/event/")) {
            // A session's close and the app's events are taken with an empty answer; nothing else is served.
            status = 404;
            answer.addProperty("error", "Unknown request " + path);
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
