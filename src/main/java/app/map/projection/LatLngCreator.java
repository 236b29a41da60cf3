package app.map.projection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import lib.support.common.util.Utils;

/**
 * Reads field 2 as latitude and field 3 as longitude. The LatLng constructor takes latitude first.
 */
public final class LatLngCreator implements Parcelable.Creator {
    public LatLngCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // A coordinate missing from the parcel stays at 0.0.
        double longitude = 0.0;
        double latitude = 0.0;

        int end = Utils.validateObjectHeader(parcel);
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch(65535 & header) {
                case 2:
                    latitude = Utils.readDouble(parcel, header);
                    break;
                case 3:
                    longitude = Utils.readDouble(parcel, header);
                    break;
                default:
                    Utils.skipUnknownField(parcel, header);
            }
        }

        Utils.ensureAtEnd(parcel, end);
        return new LatLng(latitude, longitude);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LatLng[size];
    }
}
