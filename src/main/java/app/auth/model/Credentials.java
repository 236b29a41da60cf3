/*
 * Gson-mapped email and password, set through the constructor and serialized under the keys email
 * and password.
 */
package app.auth.model;

import com.google.gson.annotations.SerializedName;

public class Credentials {

    public Credentials(String email, String password) {
        this.email = email;
        this.password = password;
    }

    @SerializedName("email")
    public String email;

    @SerializedName("password")
    public String password;

}
