/*
 * Request body for a user update. The constructor copies every field of a ProfileEdit, and Gson
 * writes each one under the snake_case key named on it.
 */
package app.data.mapper;

import app.data.profile.ProfileEdit;

import com.google.gson.annotations.SerializedName;

public class UpdateUserRequest {

    @SerializedName("first_name")
    public final String firstName;

    @SerializedName("last_name")
    public final String lastName;

    @SerializedName("email")
    public final String email;

    @SerializedName("avatar_url")
    public final String avatarUrl;

    @SerializedName("password")
    public final String password;

    @SerializedName("password_confirmation")
    public final String passwordConfirmation;

    @SerializedName("city_id")
    public final Integer cityId;

    /**
     * The fields are final and set only here, so reassigning the ProfileEdit's fields later does
     * not change this request. cityId stays an Integer, so a null city stays null.
     */
    public UpdateUserRequest(ProfileEdit profileEdit) {
        this.firstName = profileEdit.firstName;
        this.lastName = profileEdit.lastName;
        this.email = profileEdit.email;
        this.avatarUrl = profileEdit.avatarUrl;
        this.password = profileEdit.password;
        this.passwordConfirmation = profileEdit.passwordConfirmation;
        this.cityId = profileEdit.cityId;
    }
}
