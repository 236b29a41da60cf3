/*
 * Parcelable marker description holding position, title, snippet, an icon kept as a remote object
 * wrapper, anchors, flags, rotation, alpha and z-index. writeToParcel encodes the fields under ids
 * 2 to 15 in SafeParcelable form. MarkerOptionsCreator decodes them and calls the full
 * constructor, which rewraps the icon binder. Ids on both sides must stay in step for a round trip
 * to keep its values.
 */
package app.map.projection;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import wrapper.ObjectWrapper;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class MarkerOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MarkerOptions> CREATOR = new MarkerOptionsCreator();
    public LatLng position;
    public String title;
    public String snippet;
    public RemoteCameraUpdate icon;
    /**
     * These initial values apply only with the no-argument constructor; the full constructor
     * overwrites every field.
     */
    public float anchorU = 0.5F;
    public float anchorV = 1.0F;
    public boolean draggable;
    public boolean visible = true;
    public boolean flat = false;
    public float rotation = 0.0F;
    public float infoWindowAnchorU = 0.5F;
    public float infoWindowAnchorV = 0.0F;
    public float alpha = 1.0F;
    public float zIndex;

    public MarkerOptions() {
    }


    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves a length slot, and finishObjectHeader back-fills it, so
        // finishObjectHeader must run after every field is written.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 2, this.position, flags, false);
        SafeParcelWriter.writeString(parcel, 3, this.title, false);
        SafeParcelWriter.writeString(parcel, 4, this.snippet, false);
        RemoteCameraUpdate icon = this.icon;
        // Only the icon's binder crosses the parcel. A null icon writes a null binder, which the
        // constructor turns back into a null icon.
        SafeParcelWriter.writeIBinder(parcel, 5, icon == null ? null : icon.cameraUpdate.asBinder(), false);
        SafeParcelWriter.writeFloat(parcel, 6, this.anchorU);
        SafeParcelWriter.writeFloat(parcel, 7, this.anchorV);
        SafeParcelWriter.writeBoolean(parcel, 8, this.draggable);
        SafeParcelWriter.writeBoolean(parcel, 9, this.visible);
        SafeParcelWriter.writeBoolean(parcel, 10, this.flat);
        SafeParcelWriter.writeFloat(parcel, 11, this.rotation);
        SafeParcelWriter.writeFloat(parcel, 12, this.infoWindowAnchorU);
        SafeParcelWriter.writeFloat(parcel, 13, this.infoWindowAnchorV);
        SafeParcelWriter.writeFloat(parcel, 14, this.alpha);
        SafeParcelWriter.writeFloat(parcel, 15, this.zIndex);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    public MarkerOptions(LatLng position, String title, String snippet, IBinder iconBinder, float anchorU, float anchorV, boolean draggable, boolean visible, boolean flat, float rotation, float infoWindowAnchorU, float infoWindowAnchorV, float alpha, float zIndex) {
        this.position = position;
        this.title = title;
        this.snippet = snippet;
        // RemoteCameraUpdate rejects a null wrapper, so a null binder is mapped straight to a null
        // icon instead of being wrapped.
        if (iconBinder == null) {
            this.icon = null;
        } else {
            this.icon = new RemoteCameraUpdate(ObjectWrapper.ObjectWrapperStub.asInterface(iconBinder));
        }

        this.anchorU = anchorU;
        this.anchorV = anchorV;
        this.draggable = draggable;
        this.visible = visible;
        this.flat = flat;
        this.rotation = rotation;
        this.infoWindowAnchorU = infoWindowAnchorU;
        this.infoWindowAnchorV = infoWindowAnchorV;
        this.alpha = alpha;
        this.zIndex = zIndex;
    }

}
