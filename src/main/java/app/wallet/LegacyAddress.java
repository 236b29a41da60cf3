package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.internal.parcel.ParcelableBase;
import app.util.SupportUtils;

/**
 * Address fields are written under ids 2 to 12, and id 1 is never written. The CREATOR must read
 * the same ids, so renumbering a write here needs a matching change there.
 */
@Deprecated
public final class LegacyAddress extends ParcelableBase {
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
    /**
     * This is the only boolean field. It is written under id 11, between companyName and
     * emailAddress.
     */
    public boolean isPhoneNumberRequired;
    public String emailAddress;

    public LegacyAddress() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        flags = SupportUtils.beginHeader(parcel);
        SupportUtils.writeString(parcel, 2, this.name, false);
        SupportUtils.writeString(parcel, 3, this.address1, false);
        SupportUtils.writeString(parcel, 4, this.address2, false);
        SupportUtils.writeString(parcel, 5, this.city, false);
        SupportUtils.writeString(parcel, 6, this.state, false);
        SupportUtils.writeString(parcel, 7, this.postalCode, false);
        SupportUtils.writeString(parcel, 8, this.countryCode, false);
        SupportUtils.writeString(parcel, 9, this.phoneNumber, false);
        SupportUtils.writeString(parcel, 10, this.companyName, false);
        SupportUtils.writeBoolean(parcel, 11, this.isPhoneNumberRequired);
        SupportUtils.writeString(parcel, 12, this.emailAddress, false);
        SupportUtils.finishHeader(parcel, flags);
    }

    /**
     * Parameters follow the written id order 2 to 12.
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
