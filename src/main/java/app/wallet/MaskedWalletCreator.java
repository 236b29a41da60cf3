/*
 * Decodes a MaskedWallet from a safe-parcel stream. It reads headers until the object's end,
 * routes field ids 2 to 12 into strings, a string array, two LegacyAddress objects, typed arrays
 * of loyalty objects, wallet objects and CheckoutTimeFormatter entries, and two UserAddress
 * objects, then passes all eleven to the MaskedWallet constructor. Nested objects are decoded
 * through each type's own CREATOR.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.wallet.MaskedWallet;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MaskedWalletCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute position after this object's fields; the loop stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstText = null;
        String secondText = null;
        // Field 4 is a string array; it stays null when absent, not an empty array.
        String[] texts = null;
        String thirdText = null;
        LegacyAddress firstAddress = null;
        LegacyAddress secondAddress = null;
        // Array fields left unset stay null rather than empty, so users of MaskedWallet must
        // handle null.
        LoyaltyWalletObject[] loyaltyObjects = null;
        WalletObject[] walletObjects = null;
        UserAddress firstUserAddress = null;
        UserAddress secondUserAddress = null;
        CheckoutTimeFormatter[] formatters = null;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Field ids start at 2 here; an id 1 or any id above 12 falls to the default branch
            // and is skipped.
            switch (0xFFFF & header) {
                case 2:
                    firstText = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    secondText = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    texts = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 5:
                    thirdText = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    firstAddress = SafeParcelReader.createParcelable(parcel, header, LegacyAddress.CREATOR);
                    break;
                case 7:
                    secondAddress = SafeParcelReader.createParcelable(parcel, header, LegacyAddress.CREATOR);
                    break;
                case 8:
                    // createTypedArray decodes each element with the given CREATOR, so every
                    // element type must match the writer's, or the stream would be misread.
                    loyaltyObjects = SafeParcelReader.createTypedArray(parcel, header, LoyaltyWalletObject.CREATOR);
                    break;
                case 9:
                    walletObjects = SafeParcelReader.createTypedArray(parcel, header, WalletObject.CREATOR);
                    break;
                case 10:
                    firstUserAddress = SafeParcelReader.createParcelable(parcel, header, UserAddress.CREATOR);
                    break;
                case 11:
                    secondUserAddress = SafeParcelReader.createParcelable(parcel, header, UserAddress.CREATOR);
                    break;
                case 12:
                    formatters = SafeParcelReader.createTypedArray(parcel, header, CheckoutTimeFormatter.CREATOR);
                    break;
                default:
                    // Skipping by the encoded size keeps the position aligned for the next header.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order follows field ids 2 to 12; several neighbours share a type, so swapping
        // them compiles but mixes up data.
        return new MaskedWallet(firstText, secondText, texts, thirdText, firstAddress, secondAddress, loyaltyObjects, walletObjects, firstUserAddress, secondUserAddress, formatters);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MaskedWallet[size];
    }
}
