package com.telbetro.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for Facebook's sign-in and Graph API (https://graph.facebook.com), as the Facebook Android SDK's login and
 * GraphRequest use them: logIn signs an account in (what Facebook's login screen does) and gives its access token;
 * GET /me answers the fields asked for (id, name, first_name, last_name, email, picture with its type) of the account
 * whose token is given, and an unknown token with Graph's OAuth error. The SDK opens plain HttpsURLConnections to
 * graph.facebook.com, so it reaches this through ProxiedHttps.
 */
public final class GraphStandIn implements HttpHandler {
    private final Map<String, JsonObject> accounts = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(100000000000000L);

    /** Signs an account in; answers its access_token and user_id, as Facebook's login screen hands them to the app. */
    public JsonObject logIn(String email, String firstName, String lastName) {
        JsonObject account = new JsonObject();
        account.addProperty("id", String.valueOf(ids.incrementAndGet()));
        account.addProperty("first_name", firstName);
        account.addProperty("last_name", lastName);
        account.addProperty("name", firstName + " " + lastName);
        account.addProperty("email", email);
        String token = "EAA" + UUID.randomUUID().toString().replace("-", "");
        accounts.put(token, account);
        JsonObject login = new JsonObject();
        login.addProperty("access_token", token);
        login.addProperty("user_id", account.get("id").getAsString());
        return login;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery() + "&" + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        JsonObject account = accounts.get(params.getOrDefault("access_token", ""));
        JsonObject answer = new JsonObject();
        int status = 200;
        if (!ex.getRequestURI().getPath().matches("(/v[0-9.]+)?/me")) {
            status = 400;
            answer.add("error", error("Unsupported get request.", "GraphMethodException", 100));
        } else if (account == null) {
            status = 400;
            answer.add("error", error("Invalid OAuth access token.", "OAuthException", 190));
        } else {
            for (String field : params.getOrDefault("fields", "id,name").split(",")) {
                String name = field.split("\\.")[0];
                if (name.equals("picture")) {
                    String type = field.matches("picture\\.type\\(\\w+\\)") ? field.substring(13, field.length() - 1) : "small";
                    JsonObject data = new JsonObject();
                    data.addProperty("url", "https://graph.facebook.com/" + account.get("id").getAsString() + "/picture?type=" + type);
                    data.addProperty("is_silhouette", true);
                    JsonObject picture = new JsonObject();
                    picture.add("data", data);
                    answer.add("picture", picture);
                } else if (account.has(name)) {
                    answer.add(name, account.get(name));
                }
            }
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject error(String message, String type, int code) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("type", type);
        error.addProperty("code", code);
        return error;
    }
}
