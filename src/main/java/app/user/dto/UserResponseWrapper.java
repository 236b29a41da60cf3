/*
 * Gson model of a response that holds one RestUser under the "user" key.
 */
package app.user.dto;

import com.google.gson.annotations.SerializedName;

public class UserResponseWrapper {
    @SerializedName("user")
    public RestUser user;

    @Override
    public String toString() {
        return "UserResponseWrapper{" + "restUser=" + user + '}';
    }
}
