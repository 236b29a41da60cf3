package com.telbetro.backend;

import com.google.gson.JsonObject;

import java.util.List;

/** What the stand-in backend holds, for tests to check what the app's requests left behind. */
public final class StandIn {
    private StandIn() {
    }

    public static List<JsonObject> rows(BackendServer server, String table) {
        return server.state().all(table);
    }
}
