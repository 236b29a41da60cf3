/*
 * Gson-serializable holder for one string, written and read under the JSON key "code".
 */
package app.checkout2;

import com.google.gson.annotations.SerializedName;

public class CodeBody {

    @SerializedName("code")
    public String code;

    public CodeBody(String code) {
        this.code = code;
    }
}
