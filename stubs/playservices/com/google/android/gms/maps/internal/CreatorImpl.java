package com.google.android.gms.maps.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Google Play services' map renderer: the class that play-services-maps 17.0.0 loads by this name from
 * Play services' context (its ICreator) once Play services is installed (see ShadowGooglePlayServicesUtilLight). Each
 * binder here answers only the transaction codes that the library's proxies send for the calls the app makes, reading
 * and writing their parcels as those proxies do. Nothing is drawn: a map is a plain view that keeps its camera and
 * markers, hands a tap on it to the map's click listener and shows the view the app's info-window adapter gives for
 * a marker whose info window is shown.
 */
public class CreatorImpl extends RendererBinder {
    public CreatorImpl() {
        super("com.google.android.gms.maps.internal.ICreator");
    }

    @Override
    boolean answer(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 2: // a map fragment's delegate, for its activity
                reply.writeStrongBinder(new MapFragmentDelegate((Context) unwrap(data.readStrongBinder())));
                return true;
            case 4: // the camera update factory: newCameraPosition
                reply.writeStrongBinder(new RendererBinder("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate") {
                    @Override
                    boolean answer(int code, Parcel data, Parcel reply) {
                        if (code != 7) return false;
                        reply.writeStrongBinder(ObjectWrapper.wrap(read(data, CameraPosition.CREATOR)).asBinder());
                        return true;
                    }
                });
                return true;
            case 5: // the bitmap descriptor factory: fromBitmap
                reply.writeStrongBinder(new RendererBinder("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate") {
                    @Override
                    boolean answer(int code, Parcel data, Parcel reply) {
                        if (code != 6) return false;
                        reply.writeStrongBinder(ObjectWrapper.wrap(read(data, Bitmap.CREATOR)).asBinder());
                        return true;
                    }
                });
                return true;
            case 6: // init with Play services' resources and the library's version: nothing to set up
                return true;
            default:
                return false;
        }
    }

    /** A map fragment's delegate: the map's view, and the map handed to each getMapAsync callback. */
    static final class MapFragmentDelegate extends RendererBinder {
        final Map map;

        MapFragmentDelegate(Context activity) {
            super("com.google.android.gms.maps.internal.IMapFragmentDelegate");
            map = new Map(activity);
        }

        @Override
        boolean answer(int code, Parcel data, Parcel reply) {
            switch (code) {
                case 4: // onCreateView
                    reply.writeStrongBinder(ObjectWrapper.wrap(map.view).asBinder());
                    return true;
                case 10: // onSaveInstanceState: a map that draws nothing keeps no state to save
                    reply.writeInt(0);
                    return true;
                case 12: // getMapAsync: onMapReady(map)
                    call(data.readStrongBinder(), 1, args -> args.writeStrongBinder(map));
                    return true;
                case 2: case 3: case 5: case 6: case 7: case 8: case 9: case 15: case 16:
                    // onInflate, onCreate, onResume, onPause, onDestroyView, onDestroy, onLowMemory, onStart, onStop
                    return true;
                default:
                    return false;
            }
        }
    }

    /** A map (IGoogleMapDelegate): its camera, markers, info-window adapter and click listener. */
    public static final class Map extends RendererBinder {
        public final FrameLayout view;
        public final List<Marker> markers = new ArrayList<>();
        public CameraPosition camera;
        public Marker infoWindowOf;
        IBinder infoWindowAdapter;
        IBinder clickListener;

        Map(Context context) {
            super("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            view = new FrameLayout(context);
            view.setTag(this); // a test finds the map through its view
            // A tap lands on the map's centre: nothing is drawn, so no point under the finger is projected.
            view.setOnClickListener(v -> {
                if (clickListener != null) {
                    LatLng at = camera != null ? camera.target : new LatLng(0, 0);
                    call(clickListener, 1, args -> { args.writeInt(1); at.writeToParcel(args, 0); });
                }
            });
        }

        @Override
        boolean answer(int code, Parcel data, Parcel reply) {
            switch (code) {
                case 4: // moveCamera(the wrapped CameraPosition from newCameraPosition)
                    camera = (CameraPosition) unwrap(data.readStrongBinder());
                    return true;
                case 11: // addMarker
                    Marker marker = new Marker(this, read(data, MarkerOptions.CREATOR));
                    markers.add(marker);
                    reply.writeStrongBinder(marker);
                    return true;
                case 28: // setOnMapClickListener
                    clickListener = data.readStrongBinder();
                    return true;
                case 33: // setInfoWindowAdapter
                    infoWindowAdapter = data.readStrongBinder();
                    return true;
                default:
                    return false;
            }
        }

        /** Shows the adapter's window for the marker (getInfoWindow, else getInfoContents) in place of any other. */
        void showInfoWindow(Marker marker) {
            hideInfoWindow();
            if (infoWindowAdapter == null) return;
            View window = (View) unwrap(call(infoWindowAdapter, 1, args -> args.writeStrongBinder(marker)).readStrongBinder());
            if (window == null) {
                window = (View) unwrap(call(infoWindowAdapter, 2, args -> args.writeStrongBinder(marker)).readStrongBinder());
            }
            if (window != null) {
                view.addView(window, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                infoWindowOf = marker;
            }
        }

        void hideInfoWindow() {
            view.removeAllViews();
            infoWindowOf = null;
        }
    }

    /** A marker (IMarkerDelegate): its options as added, updated by the marker's setters. */
    public static final class Marker extends RendererBinder {
        final Map map;
        public final MarkerOptions options;

        Marker(Map map, MarkerOptions options) {
            super("com.google.android.gms.maps.model.internal.IMarkerDelegate");
            this.map = map;
            this.options = options;
        }

        @Override
        boolean answer(int code, Parcel data, Parcel reply) {
            switch (code) {
                case 6: // getTitle
                    reply.writeString(options.getTitle());
                    return true;
                case 11: // showInfoWindow
                    map.showInfoWindow(this);
                    return true;
                case 12: // hideInfoWindow
                    if (map.infoWindowOf == this) map.hideInfoWindow();
                    return true;
                case 18: // setIcon
                    options.icon(new BitmapDescriptor(IObjectWrapper.Stub.asInterface(data.readStrongBinder())));
                    return true;
                case 19: // setAnchor
                    options.anchor(data.readFloat(), data.readFloat());
                    return true;
                case 24: // setInfoWindowAnchor
                    options.infoWindowAnchor(data.readFloat(), data.readFloat());
                    return true;
                default:
                    return false;
            }
        }
    }
}
