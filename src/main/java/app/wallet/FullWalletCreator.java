/*
 * Decodes a FullWallet from a safe-parcel stream. It reads field headers until the object's end
 * offset, stores fields 1 to 8 in three strings, three nested parcelables and two Bundles, and
 * passes them by position to the FullWallet constructor.
 */
package app.wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FullWalletCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute parcel position where this object's fields stop; reading past it
        // would consume the next object's bytes.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstText = null;
        ProxyCard proxyCard = null;
        UserAddress userAddress = null;
        StatusInfo statusInfo = null;
        String secondText = null;
        Bundle firstBundle = null;
        String thirdText = null;
        Bundle secondBundle = null;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Unknown ids are skipped by their encoded size, so a writer with extra fields still
            // decodes; an id that is absent leaves its variable null.
            switch (0xFFFF & header) {
                case 1:
                    firstText = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    proxyCard = SafeParcelReader.createParcelable(parcel, header, ProxyCard.CREATOR);
                    break;
                case 3:
                    userAddress = SafeParcelReader.createParcelable(parcel, header, UserAddress.CREATOR);
                    break;
                case 4:
                    statusInfo = SafeParcelReader.createParcelable(parcel, header, StatusInfo.CREATOR);
                    break;
                case 5:
                    secondText = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    firstBundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 7:
                    thirdText = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    secondBundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Checks that the last field ended exactly at end before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order follows field ids 1 to 8; swapping two variables of the same type, such
        // as the three strings or the two Bundles, would still compile but mislabel the data.
        return new FullWallet(firstText, proxyCard, userAddress, statusInfo, secondText, firstBundle, thirdText, secondBundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FullWallet[size];
    }
}
