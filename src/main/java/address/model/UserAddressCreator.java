/*
 * Rebuilds a UserAddress from a safe-parcel stream. The object header gives the position where the
 * object's data ends, and each field header is read and sent by its id to a local variable. The
 * fifteen collected values then go to the UserAddress constructor. Fields missing from the parcel
 * stay null, or false for the flag, and unknown ids are skipped, so a parcel that carries extra
 * fields still reads.
 */
package address.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class UserAddressCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String s = null;
        // end is the parcel position just past this object's data, and the loop below reads only
        // up to that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String s2 = null;
        String s3 = null;
        String s4 = null;
        String s5 = null;
        String s6 = null;
        String s7 = null;
        String s8 = null;
        String s9 = null;
        String s10 = null;
        String s11 = null;
        String s12 = null;
        String s13 = null;
        String s14 = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits carry the field id. For example, a header of 0x00080005 masks
            // to 5 and fills s4.
            switch (0xFFFF & header) {
                default: {
                    // Skipping moves past the field's payload so that the next readInt lands on
                    // the next header; without it the payload would be read as a header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 2: {
                    s = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 3: {
                    s2 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 4: {
                    s3 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 5: {
                    s4 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 6: {
                    s5 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 7: {
                    s6 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 8: {
                    s7 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 9: {
                    s8 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 10: {
                    s9 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 11: {
                    s10 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 12: {
                    s11 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 13: {
                    s12 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 14: {
                    // Id 14 is the only boolean field, and the constructor call keeps it in id
                    // order between s12 and s13.
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 15: {
                    s13 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                // Id 16 has no body of its own and falls out of the switch into the assignment
                // below, which every other case skips with continue.
                case 16: 
            }
            s14 = SafeParcelReader.createString(parcel, header);
        }
        // Checks that the reads finished at end before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new UserAddress(s, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, flag, s13, s14);
    }

    @Override
    public final Object[] newArray(int n) {
        // Gives the Parcelable framework a typed array of the requested size, with every element
        // null.
        return new UserAddress[n];
    }
}
