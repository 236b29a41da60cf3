package app.phone.api;

import e.h.d.d0.b;

public class PhoneResponse {
    @b("id")
    public long id;

    @b("number")
    public String number;

    @b("country_code")
    public String countryCode;

    /**
     * Zero means not verified; PhoneMapper treats any non-zero value as verified.
     */
    @b("verified_at")
    public long verifiedAt;
}
