/*
 * Gson request body that serializes its single value under the JSON key email.
 */
package app.request.body;

import com.google.gson.annotations.SerializedName;

public class EmailBody {
    @SerializedName("email")
    public String email;

    public EmailBody(String str) {
        this.email = str;
    }
}
