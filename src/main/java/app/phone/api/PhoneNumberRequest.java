package app.phone.api;

import e.h.d.d0.b;

/**
 * Request body carrying the phone number, serialized under the key "number".
 */
public class PhoneNumberRequest {
    @b("number")
    public String number;

    public PhoneNumberRequest(String number) {
        this.number = number;
    }
}
