// Stand-in for the app's backend server, which can't be had here: the in-memory tables that BackendServer reads and changes.
package com.telbetro.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables of JSON objects keyed by name (users, locations, yachts, sale_yachts, reservations,
 * conversations, credit_codes, partners, ...), filled from seed.json, plus the seed's "config"
 * object. Ids are unique across all tables. Not thread-safe: the server locks it per request.
 */
final class BackendState {

    final JsonObject config;
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private long nextId = 1;

    BackendState(JsonObject seed) {
        JsonObject cfg = new JsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getKey().equals("config")) {
                cfg = e.getValue().getAsJsonObject();
                continue;
            }
            List<JsonObject> rows = all(e.getKey());
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                JsonObject o = row.getAsJsonObject();
                rows.add(o);
                if (o.has("id")) nextId = Math.max(nextId, o.get("id").getAsLong() + 1);
            }
        }
        config = cfg;
        nextId = Math.max(nextId, 5000);
    }

    /** Reads seed.json from the class path, beside this class. It may start with // comment lines (Gson reads it leniently). */
    static BackendState fromSeed() {
        try (InputStream in = BackendState.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json is not on the class path beside BackendState");
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            return new BackendState(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    List<JsonObject> all(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    JsonObject find(String table, long id) {
        for (JsonObject o : all(table)) if (o.has("id") && o.get("id").getAsLong() == id) return o;
        return null;
    }

    /** Like find, but a missing row is a 404 named after what. */
    JsonObject get(String table, long id, String what) {
        JsonObject o = find(table, id);
        if (o == null) throw new ApiError(404, what + " not found");
        return o;
    }

    /** Looks a row up by numeric id or by its "slug". */
    JsonObject bySlugOrId(String table, String key, String what) {
        for (JsonObject o : all(table)) {
            if (key.equals(o.get("id").getAsString()) || (o.has("slug") && !o.get("slug").isJsonNull() && key.equals(o.get("slug").getAsString()))) return o;
        }
        throw new ApiError(404, what + " not found");
    }

    JsonObject add(String table, JsonObject row) {
        if (!row.has("id")) row.addProperty("id", newId());
        all(table).add(row);
        return row;
    }

    boolean remove(String table, long id) {
        return all(table).removeIf(o -> o.get("id").getAsLong() == id);
    }

    long newId() {
        return nextId++;
    }

    JsonObject userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (JsonObject u : all("users")) if (u.has("token") && token.equals(u.get("token").getAsString())) return u;
        return null;
    }

    JsonObject userByEmail(String email) {
        if (email == null) return null;
        for (JsonObject u : all("users")) if (email.equalsIgnoreCase(u.get("email").getAsString())) return u;
        return null;
    }

    /** An error answered as {"messages": [...]} (the shape ErrorMessageMapper reads) with the given HTTP status. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final List<String> messages;

        ApiError(int status, String... messages) {
            super(String.join("; ", messages));
            this.status = status;
            this.messages = java.util.Arrays.asList(messages);
        }
    }
}
