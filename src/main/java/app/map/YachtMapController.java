package app.map;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.telbetro.R;

import app.search.YachtLocation;
import app.ui.util.BitmapDescriptorHelper;
import app.map2.d;
import app.map.projection.c;
import app.map2.k;

/**
 * The map arrives through D2. Until then showLocation only stores position and title and draws
 * nothing.
 */
public class YachtMapController implements d {

    public io.reactivex.subjects.PublishSubject<Integer> clickSubject = io.reactivex.subjects.PublishSubject.create();
    public e.h.a.c.k.b map;
    public String title;
    public LatLng position;

    public final e.h.a.c.k.b.a infoAdapter;
    public Boolean showLocationButton;

    public YachtMapController(e.h.a.c.k.b.a infoAdapter, Boolean showLocationButton) {
        this.infoAdapter = infoAdapter;
        this.showLocationButton = showLocationButton;
    }

    @Override
    public void D2(e.h.a.c.k.b map) {
        this.map = map;
    }

    public void showLocation(YachtLocation location, Context context) {
        position = new LatLng(Double.valueOf(location.latitude), Double.valueOf(location.longitude));
        title = location.name;
        // The camera targets the yacht at zoom 12 with no tilt or bearing.
        CameraPosition position = new CameraPosition(this.position, 12, 0, 0);
        c marker = new c();

        if (this.position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        marker.c = this.position;

        marker.d = title;


        // With no map yet, no marker is added and the camera does not move.
        if (map != null) {
            map.b(infoAdapter);

            com.google.android.gms.maps.model.Marker bounds = map.a(marker);

            try {
                bounds.zzdm.setInfoWindowAnchor(0.5f, 2.5f);
            } catch (RemoteException ex) {
                // Each RemoteException is rethrown wrapped because this method declares no checked
                // exceptions.
                throw new com.google.android.gms.maps.model.RuntimeRemoteException(ex);
            }
            try {
                bounds.zzdm.setAnchor(0.5f, 0.5f);
            } catch (RemoteException ex) {
                throw new com.google.android.gms.maps.model.RuntimeRemoteException(ex);
            }
            // showLocationButton is a Boolean; a null value throws NullPointerException when
            // unboxed here.
            if (showLocationButton) {
                try {
                    bounds.zzdm.showInfoWindow();
                } catch (RemoteException ex) {
                    throw new com.google.android.gms.maps.model.RuntimeRemoteException(ex);
                }
            } else {
                try {
                    bounds.zzdm.hideInfoWindow();
                } catch (RemoteException ex) {
                    throw new com.google.android.gms.maps.model.RuntimeRemoteException(ex);
                }
            }

            com.google.android.gms.maps.model.BitmapDescriptor icon = BitmapDescriptorHelper.loadBitmapDescriptor(context, R.drawable.ic_location);
            try {
                com.google.android.gms.dynamic.IObjectWrapper iconWrapper = icon.zze;
                bounds.zzdm.zzg(iconWrapper);
            } catch (RemoteException ex) {
                throw new com.google.android.gms.maps.model.RuntimeRemoteException(ex);
            }

            // This position is the local CameraPosition, which shadows the LatLng field of the
            // same name.
            e.h.a.c.k.a cameraUpdate = com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(position);
            try {
                map.a.Q(cameraUpdate.a);
            } catch (RemoteException ex) {
                throw new com.google.android.gms.maps.model.RuntimeRemoteException(ex);
            }

            // The installed click listener ignores every click.
            e.h.a.c.k.b.b_2 clickListener = latLng -> { };
            try {
                map.a.z(new k(clickListener));
            } catch (RemoteException ex) {
                throw new com.google.android.gms.maps.model.RuntimeRemoteException(ex);
            }
        }
    }
}
