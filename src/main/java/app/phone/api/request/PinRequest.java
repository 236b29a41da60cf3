/*
 * Gson request body carrying the verification PIN under a "pin" key.
 */
package app.phone.api.request;

import com.google.gson.annotations.SerializedName;

public class PinRequest {

    public PinRequest(String pin) {
        this.pin = pin;
    }

    @SerializedName("pin")
    public String pin;
}
