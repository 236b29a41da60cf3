/*
 * Parcelable creator that rebuilds a LatLng from a SafeParcelable parcel. It takes latitude from
 * field 2 and longitude from field 3, reading both as doubles until the header's end position.
 */
package app.map.projection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LatLngCreator implements Parcelable.Creator {
    public LatLngCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // A coordinate absent from the parcel defaults to 0.0, so an empty object decodes as (0,
        // 0).
        double longitude = 0.0;
        double latitude = 0.0;

        int end = SafeParcelReader.validateObjectHeader(parcel);
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch(65535 & header) {
                case 2:
                    latitude = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 3:
                    longitude = SafeParcelReader.readDouble(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes latitude first, the reverse of the local declaration order above.
        return new LatLng(latitude, longitude);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LatLng[size];
    }
}
