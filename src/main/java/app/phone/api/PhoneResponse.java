/*
 * Gson model of a phone record; PhoneMapper reports it verified only when verifiedAt is non-zero.
 */
package app.phone.api;

import com.google.gson.annotations.SerializedName;

public class PhoneResponse {
    @SerializedName("id")
    public long id;

    @SerializedName("number")
    public String number;

    @SerializedName("country_code")
    public String countryCode;

    @SerializedName("verified_at")
    public long verifiedAt;
}
