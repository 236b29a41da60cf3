/*
 * Registration request body that Gson serializes under snake_case keys; RestUserRepository sends
 * it to both the plain and the social sign-up endpoints. Both constructors set platform to
 * "android", and the field-wise constructor leaves the two password fields null.
 */
package app.user.dto;

import app.data.api.ApiRequest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegisterUserDto implements ApiRequest {

    /**
     * Built by the no-argument constructor, so every field is null except platform.
     */
    public static final RegisterUserDto EMPTY = new RegisterUserDto();

    @SerializedName("first_name")
    public String firstName;

    @SerializedName("last_name")
    public String lastName;

    @SerializedName("email")
    public String email;

    @SerializedName("password")
    public String password;

    @SerializedName("password_confirmation")
    public String passwordConfirmation;

    @SerializedName("platform_origin")
    public String platform;

    @SerializedName("invite_token")
    public String inviteToken;

    @SerializedName("providers_attributes")
    public List<ProviderAttributesDto> providersAttributes;

    @SerializedName("avatar_url")
    public String avatarUrl;

    @SerializedName("birthday")
    public String birthday;

    public RegisterUserDto() {
        platform = "android";
    }

    public RegisterUserDto(
            String firstName,
            String lastName,
            String email,
            String inviteToken,
            String platform,
            List<ProviderAttributesDto> providersAttributes,
            String avatarUrl,
            String birthday) {
        this.lastName = lastName;
        this.firstName = firstName;
        this.email = email;
        // Password and its confirmation start null here. The fields are public and can be set
        // after construction.
        this.password = null;
        this.passwordConfirmation = null;
        // The platform argument is not stored. This line sets "android", the same value the
        // no-argument constructor uses.
        this.platform = "android";
        this.inviteToken = inviteToken;
        this.providersAttributes = providersAttributes;
        this.avatarUrl = avatarUrl;
        this.birthday = birthday;
    }

    /**
     * equals is not overridden in this class, so it compares identity. The result is true only for
     * the EMPTY instance itself, and a separately built request with the same empty fields returns
     * false.
     */
    public boolean isEmpty() {
        return EMPTY.equals(this);
    }

    @Override
    public String toString() {
        // Lists the fields up to inviteToken, with passwordConfirmation shown under the label
        // confirmPassword. providersAttributes, avatarUrl and birthday are not included.
        return "RegisterUserDto{"
                + "firstName='"
                + firstName
                + '\''
                + ", lastName='"
                + lastName
                + '\''
                + ", email='"
                + email
                + '\''
                + ", password='"
                + password
                + '\''
                + ", confirmPassword='"
                + passwordConfirmation
                + '\''
                + ", platform='"
                + platform
                + '\''
                + ", inviteToken='"
                + inviteToken
                + '\''
                + '}';
    }
}
