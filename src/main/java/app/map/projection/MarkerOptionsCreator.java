/*
 * Parcelable creator for MarkerOptions. It reads the SafeParcelable header and then loops over
 * field headers, storing each known id from 2 to 15 in a local and skipping unknown ids. Finally
 * it passes all the locals to the MarkerOptions full constructor. The ids match those written by
 * MarkerOptions.writeToParcel, so the two files must change together.
 */
package app.map.projection;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MarkerOptionsCreator implements Parcelable.Creator {
    public MarkerOptionsCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for absent fields differ from MarkerOptions' own field defaults. Here visible
        // starts false and both anchors start at 0, while infoWindowAnchorU 0.5 and alpha 1.0
        // match. writeToParcel always writes the float and boolean fields, so these defaults only
        // matter for parcels that lack those ids.
        boolean draggable = false;
        boolean visible = false;
        boolean flat = false;
        LatLng position = null;
        String title = null;
        String snippet = null;
        IBinder icon = null;
        float anchorU = 0.0F;
        float anchorV = 0.0F;
        float rotation = 0.0F;
        float infoWindowAnchorV = 0.0F;
        float zIndex = 0.0F;
        float infoWindowAnchorU = 0.5F;
        float alpha = 1.0F;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch(65535 & header) {
                case 2:
                    position = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    title = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    snippet = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    // The icon stays a raw binder here; the MarkerOptions constructor wraps it, or
                    // leaves the icon null when no binder was read.
                    icon = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    anchorU = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 7:
                    anchorV = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    draggable = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    visible = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    flat = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    rotation = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 12:
                    infoWindowAnchorU = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 13:
                    infoWindowAnchorV = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 14:
                    alpha = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 15:
                    zIndex = SafeParcelReader.readFloat(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Throws if the loop did not end exactly at the object's declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MarkerOptions(position, title, snippet, icon, anchorU, anchorV, draggable, visible, flat, rotation, infoWindowAnchorU, infoWindowAnchorV, alpha, zIndex);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MarkerOptions[size];
    }
}
