/*
 * Gson model of one sign-in provider entry, sent in a registration request's providers_attributes
 * list as kind, uid and auth_token.
 */
package app.user.dto;

import com.google.gson.annotations.SerializedName;

public class ProviderAttributesDto {

    @SerializedName("kind")
    public String kind;

    @SerializedName("uid")
    public String uid;

    @SerializedName("auth_token")
    public String authToken;

    public ProviderAttributesDto(String kind, String uid, String authToken) {
        this.kind = kind;
        this.uid = uid;
        this.authToken = authToken;
    }
}
