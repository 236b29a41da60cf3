/*
 * Parcelable creator that rebuilds a LatLngBounds from a SafeParcelable parcel. It reads field 2
 * as the southwest corner and field 3 as the northeast corner, each a nested LatLng. Fields are
 * walked until the end given by the object header.
 */
package app.map.projection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LatLngBoundsCreator implements Parcelable.Creator {
    public LatLngBoundsCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        LatLng northeast = null;
        LatLng southwest = null;

        int end = SafeParcelReader.validateObjectHeader(parcel);

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Unknown field ids are skipped. A corner missing from the parcel stays null and is
            // passed to the LatLngBounds constructor as is.
            switch(65535 & header) {
                case 2:
                    southwest = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    northeast = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LatLngBounds(southwest, northeast);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LatLngBounds[size];
    }
}
