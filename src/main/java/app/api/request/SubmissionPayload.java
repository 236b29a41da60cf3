/*
 * Gson request body with three string fields, each written under its SerializedName key.
 */
package app.api.request;

import com.google.gson.annotations.SerializedName;

public class SubmissionPayload {

    @SerializedName("description")
    public String description;

    @SerializedName("kind")
    public String kind;

    @SerializedName("token")
    public String token;

}
