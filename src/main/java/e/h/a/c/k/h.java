/*
 * Parcelable creator that rebuilds GoogleMapOptions from a safe-parcel stream. createFromParcel
 * reads the object header to learn where the object ends. It then loops over field headers,
 * storing each recognised field id in a local and skipping the others. options then applies the
 * collected values through public setters. Byte fields start at -1 so an absent field can be told
 * apart from an explicit 0 or 1.
 */
package e.h.a.c.k;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class h implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position bounds the loop, so reading stops at this object's end rather
        // than the parcel's.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        CameraPosition cameraPosition = null;
        LatLngBounds latLngBounds = null;
        // -1 marks a flag as absent. When applied, 1 means true and any other read value means
        // false.
        byte field2 = (byte) -1;
        byte field3 = (byte) -1;
        // Map type stays 0 when field 4 is missing, and that 0 is still passed to mapType.
        int i = 0;
        byte field6 = (byte) -1;
        byte field7 = (byte) -1;
        byte field8 = (byte) -1;
        byte field9 = (byte) -1;
        byte field10 = (byte) -1;
        byte field11 = (byte) -1;
        byte field12 = (byte) -1;
        byte field14 = (byte) -1;
        byte field15 = (byte) -1;
        // Null Floats mean the zoom preferences were not sent, so their setters are not called.
        Float f = null;
        Float f2 = null;
        byte b = (byte) -1;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & header) {
                // A header of 0x00040005 masks to 5 and reaches the camera case. Field ids 1 and
                // 13 have no case and are skipped like any unknown id.
                case 2:
                    field2 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 4:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    cameraPosition = SafeParcelReader.createParcelable(parcel, header, CameraPosition.CREATOR);
                    break;
                case 6:
                    field6 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 7:
                    field7 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 8:
                    field8 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 9:
                    field9 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 10:
                    field10 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 11:
                    field11 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 12:
                    field12 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 14:
                    field14 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 15:
                    field15 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 16:
                    // Fields 16 and 17 are read as Float objects, so a missing field stays null
                    // rather than 0.
                    f = SafeParcelReader.readFloatObject(parcel, header);
                    break;
                case 17:
                    f2 = SafeParcelReader.readFloatObject(parcel, header);
                    break;
                case 18:
                    latLngBounds = SafeParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                    break;
                case 19:
                    b = SafeParcelReader.readByte(parcel, header);
                    break;
                default:
                    // Skipping consumes the unknown field's payload, keeping later reads aligned.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order must match options' parameter order; swapping two adjacent bytes here
        // would silently set the wrong flag.
        return options(field2, field3, i, cameraPosition, field6, field7, field8, field9,
                field10, field11, field12, field14, field15, f, f2, latLngBounds, b);
    }

    /**
     * GoogleMapOptions' field constructor is not public: the same options are set through its
     * public setters; a byte of -1 (and a null Float) means "not set" and leaves the default.
     */
    private static GoogleMapOptions options(byte zOrderOnTop, byte useViewLifecycle, int mapType, CameraPosition camera,
            byte zoomControls, byte compass, byte scrollGestures, byte zoomGestures, byte tiltGestures,
            byte rotateGestures, byte liteMode, byte mapToolbar, byte ambient, Float minZoom, Float maxZoom,
            LatLngBounds bounds, byte scrollDuringRotateOrZoom) {
        // Map type, camera and bounds are applied unconditionally, even when 0 or null, since they
        // have no absent marker.
        GoogleMapOptions options = new GoogleMapOptions().mapType(mapType).camera(camera).latLngBoundsForCameraTarget(bounds);
        // Example: zOrderOnTop read as 1 calls zOrderOnTop(true), read as 0 calls
        // zOrderOnTop(false), and left at -1 skips the call.
        if (zOrderOnTop != -1) options.zOrderOnTop(zOrderOnTop == 1);
        if (useViewLifecycle != -1) options.useViewLifecycleInFragment(useViewLifecycle == 1);
        if (zoomControls != -1) options.zoomControlsEnabled(zoomControls == 1);
        if (compass != -1) options.compassEnabled(compass == 1);
        if (scrollGestures != -1) options.scrollGesturesEnabled(scrollGestures == 1);
        if (zoomGestures != -1) options.zoomGesturesEnabled(zoomGestures == 1);
        if (tiltGestures != -1) options.tiltGesturesEnabled(tiltGestures == 1);
        if (rotateGestures != -1) options.rotateGesturesEnabled(rotateGestures == 1);
        if (liteMode != -1) options.liteMode(liteMode == 1);
        if (mapToolbar != -1) options.mapToolbarEnabled(mapToolbar == 1);
        if (ambient != -1) options.ambientEnabled(ambient == 1);
        // Unboxing happens only after the null check, so a missing zoom value cannot throw.
        if (minZoom != null) options.minZoomPreference(minZoom);
        if (maxZoom != null) options.maxZoomPreference(maxZoom);
        if (scrollDuringRotateOrZoom != -1) options.scrollGesturesEnabledDuringRotateOrZoom(scrollDuringRotateOrZoom == 1);
        return options;
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed array of the requested size, as the Creator contract asks for array
        // unmarshalling.
        return new GoogleMapOptions[size];
    }
}
