/*
 * Holds a payment card's data as Gson maps it, with each public field bound by @SerializedName to
 * a snake_case JSON key.
 */
package app.bankaccount;

import com.google.gson.annotations.SerializedName;

public class CardDetails {
    @SerializedName("source_token")
    public String sourceToken;
    @SerializedName("brand")
    public String brand;
    @SerializedName("cardholder_name")
    public String cardholderName;
    @SerializedName("last_digits")
    public String lastDigits;
    @SerializedName("origin")
    public String origin;
    /**
     * Gson reads this field from a nested JSON object under the address_attributes key.
     */
    @SerializedName("address_attributes")
    public RestBillingAddress addressAttributes;
}
