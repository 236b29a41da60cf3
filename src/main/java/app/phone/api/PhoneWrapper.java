package app.phone.api;

import e.h.d.d0.b;

/**
 * Envelope for one phone; PhoneMapper reads only the "phone" field and needs it non-null.
 */
public class PhoneWrapper {
    @b("phone")
    public PhoneResponse phone;
}
