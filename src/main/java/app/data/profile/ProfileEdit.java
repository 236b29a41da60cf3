/*
 * Immutable value of a profile edit: names, email, avatar URL, city, and a new password with its
 * confirmation. Every field is final and set once by the constructor. cityId is a boxed Integer,
 * so it may be null.
 */
package app.data.profile;

public class ProfileEdit {

    public final String firstName;

    public final String lastName;

    public final String email;

    public final String avatarUrl;

    public final Integer cityId;

    public final String password;

    /**
     * The class stores password and passwordConfirmation as given and does not compare them.
     */
    public final String passwordConfirmation;

    public ProfileEdit(String firstName, String lastName, String email, String avatarUrl, Integer cityId, String password, String passwordConfirmation) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.avatarUrl = avatarUrl;
        this.cityId = cityId;
        this.password = password;
        this.passwordConfirmation = passwordConfirmation;
    }
}
