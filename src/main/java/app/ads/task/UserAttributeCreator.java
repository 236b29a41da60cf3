/*
 * Rebuilds a UserAttribute from a SafeParcel by walking the field headers to the end offset and
 * collecting ids 1 to 8 into locals. It then passes them all to the raw-field constructor, which
 * converts a version 1 Float into the Double. Long and Double fields are read by hand, so that a
 * zero-sized field can stand for null.
 */
package app.ads.task;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class UserAttributeCreator implements Parcelable.Creator
{
    public UserAttributeCreator()
    {
        super();
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: version 0, timestamp 0 and null for
        // everything else. A missing version therefore yields 0, which the constructor treats like
        // any version other than 1, keeping doubleValue.
        int version = 0;
        String name = null;
        long timestamp = 0;
        Long longValue = null;
        Float floatValue = null;
        String attributeValue = null;
        String origin = null;
        Double doubleValue = null;
        while(parcel.dataPosition() < end) {
            int i = parcel.readInt();
            switch(0xFFFF & i) {
                case 1: version = SafeParcelReader.readInt(parcel, i); break;
                case 2: name = SafeParcelReader.createString(parcel, i); break;
                case 3: timestamp = SafeParcelReader.readLong(parcel, i); break;
                case 4: {
                    // A zero-sized field encodes a null Long.
                    int size = SafeParcelReader.readSize(parcel, i);
                    if (size == 0) {
                        longValue = null;
                        break;
                    }
                    // Any size other than 0 or 8 is malformed. For example, a size of 4 throws
                    // ParseException instead of reading half a long.
                    if (size != 8) throw new SafeParcelReader.ParseException("Expected size 8 got " + size, parcel);
                    longValue = parcel.readLong();
                    break;
                }
                case 5: floatValue = SafeParcelReader.readFloatObject(parcel, i); break;
                case 6: attributeValue = SafeParcelReader.createString(parcel, i); break;
                case 7: origin = SafeParcelReader.createString(parcel, i); break;
                case 8: {
                    // A zero-sized field encodes a null Double.
                    int size = SafeParcelReader.readSize(parcel, i);
                    if (size == 0) {
                        doubleValue = null;
                        break;
                    }
                    if (size != 8) throw new SafeParcelReader.ParseException("Expected size 8 got " + size, parcel);
                    doubleValue = parcel.readDouble();
                    break;
                }
                // Unknown ids are skipped by their encoded size.
                default: SafeParcelReader.skipUnknownField(parcel, i); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new UserAttribute(version, name, timestamp, longValue, floatValue, attributeValue, origin, doubleValue);
    }

    @Override
    public final Object[] newArray(int n)
    {
        return new UserAttribute[n];
    }
}
