package app.ads.task;

import android.os.Parcel;
import android.os.Parcelable;

import support.core.shared.util.ParcelUtils;

/**
 * Rebuilds a UserAttribute from a parcel written by UserAttribute.writeToParcel. Fields are
 * matched by id, not by position, so their order in the parcel does not matter.
 */
public final class UserAttributeCreator implements Parcelable.Creator
{
    public UserAttributeCreator()
    {
        super();
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = ParcelUtils.validateObjectHeader(parcel);
        int version = 0;
        String name = null;
        long timestamp = 0;
        Long longValue = null;
        Float floatValue = null;
        String attributeValue = null;
        String origin = null;
        Double doubleValue = null;
        // Reads tagged fields up to the end offset taken from the header. The field id is in the
        // low 16 bits of each header int.
        while(parcel.dataPosition() < end) {
            int i = parcel.readInt();
            switch(0xFFFF & i) {
                case 1: version = ParcelUtils.readInt(parcel, i); break;
                case 2: name = ParcelUtils.createString(parcel, i); break;
                case 3: timestamp = ParcelUtils.readLong(parcel, i); break;
                case 4: {
                    // A zero-sized field encodes a null Long.
                    int size = ParcelUtils.readSize(parcel, i);
                    if (size == 0) {
                        longValue = null;
                        break;
                    }
                    // A field that is present must match the 8-byte size of a long before it is
                    // read.
                    ParcelUtils.checkSize(parcel, size, 8);
                    longValue = parcel.readLong();
                    break;
                }
                case 5: floatValue = ParcelUtils.readFloatObject(parcel, i); break;
                case 6: attributeValue = ParcelUtils.createString(parcel, i); break;
                case 7: origin = ParcelUtils.createString(parcel, i); break;
                case 8: {
                    // A zero-sized field encodes a null Double.
                    int size = ParcelUtils.readSize(parcel, i);
                    if (size == 0) {
                        doubleValue = null;
                        break;
                    }
                    ParcelUtils.checkSize(parcel, size, 8);
                    doubleValue = parcel.readDouble();
                    break;
                }
                // Unknown ids are skipped, so extra fields from another writer do not stop the
                // read.
                default: ParcelUtils.skipUnknownField(parcel, i); break;
            }
        }
        ParcelUtils.ensureAtEnd(parcel, end);
        // Field 5 is passed through, but the UserAttribute constructor uses it only when version
        // is 1.
        return new UserAttribute(version, name, timestamp, longValue, floatValue, attributeValue, origin, doubleValue);
    }

    @Override
    public final Object[] newArray(int n)
    {
        return new UserAttribute[n];
    }
}
