/*
 * Shows one location on a full-screen map, opened with a slide-in animation and closed with a
 * slide-out. launch() packs a LatLng and a name into the Intent under the same keys that
 * onMapReady() reads back, so the two must stay in step. onCreate() inflates the layout and asks
 * the map fragment for its map asynchronously. Once the map is ready, onMapReady() places one
 * marker and moves the camera to the location. The back icon calls onBackPressed(), which ends in
 * finish() and its exit animation.
 */
package com.telbetro.detail.map

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.RemoteException
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.base.ResourceIds
import app.map.MapInfoWindowAdapter
import app.ui.util.BitmapDescriptorHelper
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapFragment
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.telbetro.R
import com.google.android.gms.maps.CameraUpdateFactory

class FullMapScreen : AppCompatActivity(), OnMapReadyCallback {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.yacht_full_map_screen)
        overridePendingTransition(R.anim.slide_in_left, R.anim.no_anim)
        // The cast throws if the fragment with this id is not a MapFragment, and the lookup goes
        // through the platform fragmentManager, not the support one.
        val mapFragment = fragmentManager.findFragmentById(R.id.yacht_full_map) as MapFragment
        mapFragment.getMapAsync(this)

        findViewById<ImageView>(ResourceIds.map_back_navigation).setOnClickListener { onBackPressed() }
    }

    /**
     * overridePendingTransition() comes after super.finish() so the slide-out animation applies to
     * this closing transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_out_right)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Without a location extra the method returns early, leaving the map with no marker, no
        // camera move and no info window adapter.
        val yachtLocation = intent.getParcelableExtra<LatLng>("yacht_location") ?: return
        // Zoom 12 with tilt 0 and bearing 0 gives a flat, north-up view centred on the location.
        val cameraPosition = CameraPosition(yachtLocation, 12.0f, 0.0f, 0.0f)
        MarkerOptions().let {
            it.position(yachtLocation)
            it.icon(BitmapDescriptorHelper.loadBitmapDescriptor(this, R.drawable.ic_location))
            it.title(intent.getStringExtra("location_name"))
            val marker = googleMap.addMarker(it)
            marker?.hideInfoWindow()
        }
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
        // Apply the camera update for the yacht position through the map delegate
        googleMap.moveCamera(cameraUpdate)
        googleMap.setInfoWindowAdapter(MapInfoWindowAdapter(baseContext))
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, yachtLocation: LatLng, locationName: String) {
            Intent(context, FullMapScreen::class.java).apply {
                putExtra("yacht_location", yachtLocation)
                putExtra("location_name", locationName)
            }.let { context.startActivity(it) }
        }
    }
}
