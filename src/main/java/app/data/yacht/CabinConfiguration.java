/*
 * Gson model for cabin counts held as strings; the JSON key double maps to doubleCabin because
 * double is a Java keyword.
 */
package app.data.yacht;

import com.google.gson.annotations.SerializedName;

public class CabinConfiguration {
    @SerializedName("double")
    public String doubleCabin;
    @SerializedName("master")
    public String master;
    @SerializedName("pullman")
    public String pullman;
    @SerializedName("twin")
    public String twin;
    @SerializedName("vip")
    public String vip;
}
