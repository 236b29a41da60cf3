/*
 * Gson request body serialized as a JSON object holding one "number" field.
 */
package app.phone.api;

import com.google.gson.annotations.SerializedName;

public class PhoneNumberRequest {
    @SerializedName("number")
    public String number;

    public PhoneNumberRequest(String number) {
        this.number = number;
    }
}
