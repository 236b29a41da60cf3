/*
 * Gson request body that serializes its single value under the JSON key hash.
 */
package app.request.handler;

import com.google.gson.annotations.SerializedName;

public class HashBody {
    @SerializedName("hash")
    public String hash;

    public HashBody(String str) {
        this.hash = str;
    }
}
