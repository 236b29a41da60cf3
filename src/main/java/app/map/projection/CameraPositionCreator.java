package app.map.projection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import lib.support.common.util.Utils;

/**
 * Reads a CameraPosition from field ids 2 target, 3 zoom, 4 tilt and 5 bearing.
 */
public final class CameraPositionCreator implements Parcelable.Creator {
    public CameraPositionCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        float bearing = 0.0F;
        int end = Utils.validateObjectHeader(parcel);
        float tilt = 0.0F;
        float zoom = 0.0F;

        LatLng target = null;

        // Fields may come in any order; an absent field keeps its default (null target, zero
        // floats), and a repeated id overwrites the earlier value.
        while(parcel.dataPosition() < end)  {
            int header = parcel.readInt();
            // The field id is the header's low 16 bits, e.g. 0x00080003 & 0xFFFF gives 3.
            switch(65535 & header) {
                case 2:
                    target = Utils.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    zoom = Utils.readFloat(parcel, header);
                    break;
                case 4:
                    tilt = Utils.readFloat(parcel, header);
                    break;
                case 5:
                    bearing = Utils.readFloat(parcel, header);
                    break;
                default:
                    Utils.skipUnknownField(parcel, header);
                    break;
            }
        }

        Utils.ensureAtEnd(parcel, end);
        return new CameraPosition(target, zoom, tilt, bearing);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CameraPosition[size];
    }
}
