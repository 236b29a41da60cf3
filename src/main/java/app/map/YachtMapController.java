/*
 * Places a single yacht marker on a Google map and reports map taps. showLocation always stores
 * the position and title, but it adds the marker, moves the camera and registers the tap listener
 * only when onMapReady has supplied a map.
 */
package app.map;

import android.content.Context;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.telbetro.R;

import app.search.YachtLocation;
import app.ui.util.BitmapDescriptorHelper;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * The map arrives through onMapReady. Until then showLocation only stores position and title and draws
 * nothing.
 */
public class YachtMapController implements OnMapReadyCallback {

    /**
     * Emits the constant 0 for each map tap, so subscribers learn only that a tap happened, not
     * where. It fires only after showLocation has run with a ready map.
     */
    public io.reactivex.subjects.PublishSubject<Integer> clickSubject = io.reactivex.subjects.PublishSubject.create();
    public GoogleMap map;
    public String title;
    public LatLng position;

    public final GoogleMap.InfoWindowAdapter infoAdapter;
    public Boolean showLocationButton;

    /**
     * showLocationButton decides whether the marker's info window opens at once.
     */
    public YachtMapController(GoogleMap.InfoWindowAdapter infoAdapter, Boolean showLocationButton) {
        this.infoAdapter = infoAdapter;
        this.showLocationButton = showLocationButton;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        this.map = map;
    }

    /**
     * Each call with a ready map adds another marker without removing earlier ones. It also sets
     * the info-window adapter and click listener again, replacing the previous ones.
     */
    public void showLocation(YachtLocation location, Context context) {
        position = new LatLng(Double.valueOf(location.latitude), Double.valueOf(location.longitude));
        title = location.name;
        // The camera targets the new position at zoom 12 with tilt 0 and bearing 0. The local name
        // shadows the field, which is why the field is written this.position.
        CameraPosition position = new CameraPosition(this.position, 12, 0, 0);
        MarkerOptions marker = new MarkerOptions();

        if (this.position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        marker.position(this.position);

        marker.title(title);


        if (map != null) {
            map.setInfoWindowAdapter(infoAdapter);

            com.google.android.gms.maps.model.Marker bounds = map.addMarker(marker);

            // Anchors are fractions of the icon size. The window anchor of 0.5, 2.5 sits 2.5 icon
            // heights below the icon's top, which puts the window under the marker. The marker's
            // 0.5, 0.5 anchor centres the icon on the coordinate.
            bounds.setInfoWindowAnchor(0.5f, 2.5f);
            bounds.setAnchor(0.5f, 0.5f);
            // The Boolean is unboxed here, so it must be non-null. false hides the window; true
            // opens the title window straight away.
            if (showLocationButton) {
                bounds.showInfoWindow();
            } else {
                bounds.hideInfoWindow();
            }

            // Replaces the default pin after the marker has been added.
            com.google.android.gms.maps.model.BitmapDescriptor icon = BitmapDescriptorHelper.loadBitmapDescriptor(context, R.drawable.ic_location);
            bounds.setIcon(icon);

            // moveCamera jumps at once, without animating.
            CameraUpdate cameraUpdate = com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(position);
            map.moveCamera(cameraUpdate);

            // A tap on the map is handed on to clickSubject.
            GoogleMap.OnMapClickListener clickListener = latLng -> clickSubject.onNext(0);
            map.setOnMapClickListener(clickListener);
        }
    }
}
