/*
 * Parcelable creator that rebuilds a CameraPosition from a SafeParcelable-encoded parcel. It reads
 * the object header to learn where the object ends, then walks each field header until that
 * position. Each field is dispatched on its id, and the position is built from whichever fields
 * were present.
 */
package app.map.projection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CameraPositionCreator implements Parcelable.Creator {
    public CameraPositionCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields absent from the parcel keep these defaults: zero bearing, tilt and zoom, and a
        // null target.
        float bearing = 0.0F;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        float tilt = 0.0F;
        float zoom = 0.0F;

        LatLng target = null;

        while(parcel.dataPosition() < end)  {
            int header = parcel.readInt();
            // The low 16 bits of each header hold the field id. Ids 2 to 5 map to target, zoom,
            // tilt and bearing, and any other id is skipped so parcels with extra fields still
            // parse.
            switch(65535 & header) {
                case 2:
                    target = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    zoom = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    tilt = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    bearing = SafeParcelReader.readFloat(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        // Throws if reading did not stop exactly at the declared end, which catches a corrupt or
        // overrun parcel.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CameraPosition(target, zoom, tilt, bearing);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CameraPosition[size];
    }
}
