package app.map.projection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import lib.support.common.util.Utils;

/**
 * Reads bounds with field 2 as southwest and field 3 as northeast; a missing corner stays null and
 * reaches LatLngBounds as null.
 */
public final class LatLngBoundsCreator implements Parcelable.Creator {
    public LatLngBoundsCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        LatLng northeast = null;
        LatLng southwest = null;

        int end = Utils.validateObjectHeader(parcel);

        // Unknown field ids are skipped rather than failing the read.
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch(65535 & header) {
                case 2:
                    southwest = Utils.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    northeast = Utils.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                default:
                    Utils.skipUnknownField(parcel, header);
            }
        }

        Utils.ensureAtEnd(parcel, end);
        return new LatLngBounds(southwest, northeast);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LatLngBounds[size];
    }
}
