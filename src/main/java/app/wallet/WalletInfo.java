/*
 * An immutable safe-parcel record of two strings and two ints, written as fields 2 to 5 and read
 * back by WalletInfoCreator.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@Deprecated
public final class WalletInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<WalletInfo> CREATOR = new WalletInfoCreator();
    public final String name;
    public final String value;
    public final int majorVersion;
    public final int minorVersion;

    public WalletInfo(String name, String value, int majorVersion, int minorVersion) {
        this.name = name;
        this.value = value;
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // flags is reused to hold the position from beginObjectHeader, which finishObjectHeader
        // needs to fill in the object's length.
        flags = SafeParcelWriter.beginObjectHeader(parcel);
        // false leaves a null string out of the parcel, so the reader keeps it null.
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeString(parcel, 3, this.value, false);
        // The ints are always written, so ids 4 and 5 appear in every parcel, even when their
        // value is 0.
        SafeParcelWriter.writeInt(parcel, 4, this.majorVersion);
        SafeParcelWriter.writeInt(parcel, 5, this.minorVersion);
        SafeParcelWriter.finishObjectHeader(parcel, flags);
    }
}
