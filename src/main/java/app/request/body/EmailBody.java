package app.request.body;

import e.h.d.d0.b;

/**
 * Request body with one email string, stored as passed, null included.
 */
public class EmailBody {
    @b("email")
    public String email;

    public EmailBody(String str) {
        this.email = str;
    }
}
