/*
 * Supplies the Google Maps info window from one view that is inflated once and reused for every
 * marker. Because getInfoWindow returns non-null, the map shows that view as the whole window and
 * does not ask getInfoContents.
 */
package app.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telbetro.R;

import com.google.android.gms.maps.GoogleMap;

public class MapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    public final View view;

    public MapInfoWindowAdapter(Context context) {
        // Inflated with no parent, so the root's layout params from the XML are not applied.
        view = LayoutInflater.from(context).inflate(R.layout.map_info_layout, null);
    }

    @Override
    public View getInfoWindow(com.google.android.gms.maps.model.Marker marker) {
        TextView titleView = (TextView) view.findViewById(R.id.map_info_title);

        titleView.setText(marker.getTitle());

        return view;
    }

    /**
     * Fills the same shared view as getInfoWindow.
     */
    @Override
    public View getInfoContents(com.google.android.gms.maps.model.Marker marker) {
        TextView titleView = (TextView) view.findViewById(R.id.map_info_title);

        titleView.setText(marker.getTitle());

        return view;
    }
}
