package app.request.handler;

import e.h.d.d0.b;

/**
 * Request body with one hash string, stored as passed, null included.
 */
public class HashBody {
    @b("hash")
    public String hash;

    public HashBody(String str) {
        this.hash = str;
    }
}
