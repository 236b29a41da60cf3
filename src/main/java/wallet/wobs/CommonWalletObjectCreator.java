/*
 * Rebuilds a CommonWalletObject from a safe parcel by reading tagged fields up to the object's end
 * offset and passing them all to its constructor. Ids 2 through 20 are decoded into locals. Nested
 * values go through the creators of WalletDetails, LongPair, LatLng, StringPairList, TextPair and
 * LabelPair, and any other id is skipped. Fields may arrive in any order, and a repeated id
 * overwrites the value read earlier.
 */
package wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator for {@link CommonWalletObject}
 */
public final class CommonWalletObjectCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel position where this object's data stops;
        // the loop below ends there, so data after this object is left for the caller.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // List fields start as empty lists rather than null, so a parcel that omits ids 11, 13,
        // 16, 18, 19 or 20 still yields non-null lists; scalars default to 0 and false, single
        // values to null.
        ArrayList<WalletDetails> detailsField11 = new ArrayList<>();
        ArrayList<LatLng> locationsField13 = new ArrayList<>();
        ArrayList<StringPairList> pairListsField16 = new ArrayList<>();
        ArrayList<TextPair> textPairsField18 = new ArrayList<>();
        ArrayList<LabelPair> labelPairsField19 = new ArrayList<>();
        ArrayList<TextPair> textPairsField20 = new ArrayList<>();
        int intField10 = 0;
        boolean boolField17 = false;
        String stringField2 = null;
        String stringField3 = null;
        String stringField4 = null;
        String stringField5 = null;
        String stringField6 = null;
        String stringField7 = null;
        String stringField8 = null;
        String stringField9 = null;
        LongPair rangeField12 = null;
        String stringField14 = null;
        String stringField15 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is held in the low 16 bits of the header
            switch (65535 & header) {
                case 2:
                    stringField2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    stringField3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    stringField5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    stringField6 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    stringField7 = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    stringField8 = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    stringField9 = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    intField10 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 11:
                    // A present list field replaces the empty default with the list decoded by the
                    // element type's creator.
                    detailsField11 = SafeParcelReader.createTypedList(parcel, header, WalletDetails.CREATOR);
                    break;
                case 12:
                    rangeField12 = SafeParcelReader.createParcelable(parcel, header, LongPair.CREATOR);
                    break;
                case 13:
                    locationsField13 = SafeParcelReader.createTypedList(parcel, header, LatLng.CREATOR);
                    break;
                case 14:
                    stringField14 = SafeParcelReader.createString(parcel, header);
                    break;
                case 15:
                    stringField15 = SafeParcelReader.createString(parcel, header);
                    break;
                case 16:
                    pairListsField16 = SafeParcelReader.createTypedList(parcel, header, StringPairList.CREATOR);
                    break;
                case 17:
                    boolField17 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 18:
                    textPairsField18 = SafeParcelReader.createTypedList(parcel, header, TextPair.CREATOR);
                    break;
                case 19:
                    labelPairsField19 = SafeParcelReader.createTypedList(parcel, header, LabelPair.CREATOR);
                    break;
                case 20:
                    textPairsField20 = SafeParcelReader.createTypedList(parcel, header, TextPair.CREATOR);
                    break;
                // Ids outside 2 to 20, such as 1 or 21, are skipped using the field's size, so
                // parcels carrying extra fields still decode.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails unless reading stopped exactly at end, so a field whose size overruns the object
        // is rejected instead of returning a partly read object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 2 to 20; swapping two same-typed ones, such as the TextPair
        // lists 18 and 20, would still compile but mix their contents.
        return new CommonWalletObject(stringField2, stringField3, stringField4, stringField5, stringField6, stringField7, stringField8, stringField9, intField10, detailsField11, rangeField12, locationsField13, stringField14, stringField15, pairListsField16, boolField17, textPairsField18, labelPairsField19, textPairsField20);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CommonWalletObject[size];
    }
}
