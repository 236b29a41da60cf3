package app.phone.api.request;

import e.h.d.d0.b;

/**
 * Request body carrying the PIN, serialized under the key "pin".
 */
public class PinRequest {

    public PinRequest(String pin) {
        this.pin = pin;
    }

    @b("pin")
    public String pin;
}
