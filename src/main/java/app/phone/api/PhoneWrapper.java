/*
 * Gson envelope whose "phone" key holds the PhoneResponse PhoneMapper unpacks.
 */
package app.phone.api;

import com.google.gson.annotations.SerializedName;

public class PhoneWrapper {
    @SerializedName("phone")
    public PhoneResponse phone;
}
