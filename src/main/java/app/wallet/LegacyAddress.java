/*
 * Holds eleven address and contact values and writes them as a safe-parcel object. writeToParcel
 * maps name through emailAddress to field ids 2 to 12, with the phone-required flag as a boolean
 * at id 11. No field id 1 is written. CREATOR is an AuthenticatorManager instance.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@Deprecated
public final class LegacyAddress extends AbstractSafeParcelable {
    /**
     * The reader for this type is AuthenticatorManager; it must read the same ids 2 to 12 that
     * writeToParcel uses.
     */
    public static final Parcelable.Creator<LegacyAddress> CREATOR = new AuthenticatorManager();
    public String name;
    public String address1;
    public String address2;
    public String city;
    public String state;
    public String postalCode;
    public String countryCode;
    public String phoneNumber;
    public String companyName;
    public boolean isPhoneNumberRequired;
    public String emailAddress;

    public LegacyAddress() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // flags is reused to hold the position returned by beginObjectHeader, which
        // finishObjectHeader needs to fill in the object's length.
        flags = SafeParcelWriter.beginObjectHeader(parcel);
        // Each string is written with false, so a null field is left out of the parcel and stays
        // null when read back.
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeString(parcel, 3, this.address1, false);
        SafeParcelWriter.writeString(parcel, 4, this.address2, false);
        SafeParcelWriter.writeString(parcel, 5, this.city, false);
        SafeParcelWriter.writeString(parcel, 6, this.state, false);
        SafeParcelWriter.writeString(parcel, 7, this.postalCode, false);
        SafeParcelWriter.writeString(parcel, 8, this.countryCode, false);
        SafeParcelWriter.writeString(parcel, 9, this.phoneNumber, false);
        SafeParcelWriter.writeString(parcel, 10, this.companyName, false);
        // The boolean is always written, unlike the strings, so id 11 is present in every parcel
        // this method produces.
        SafeParcelWriter.writeBoolean(parcel, 11, this.isPhoneNumberRequired);
        SafeParcelWriter.writeString(parcel, 12, this.emailAddress, false);
        SafeParcelWriter.finishObjectHeader(parcel, flags);
    }

    /**
     * Parameters are stored as given, with no null or format checks.
     */
    public LegacyAddress(String name, String address1, String address2, String city, String state, String postalCode, String countryCode, String phoneNumber, String companyName, boolean isPhoneNumberRequired, String emailAddress) {
        this.name = name;
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
        this.companyName = companyName;
        this.isPhoneNumberRequired = isPhoneNumberRequired;
        this.emailAddress = emailAddress;
    }
}
