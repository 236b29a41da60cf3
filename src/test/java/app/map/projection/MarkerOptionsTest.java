/*
 * Writes a MarkerOptions to a Parcel and reads it back through CREATOR, checking that each field
 * comes back in the right place.
 */
package app.map.projection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wrapper.ObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class MarkerOptionsTest {
    @Test
    public void aMarkerWrittenToAParcelReadsBackEveryFieldInItsPlace() {
        Binder icon = new Binder();
        // Each float gets its own value, so two fields swapped between the write order and the
        // read order would fail the array comparison.
        MarkerOptions sent = new MarkerOptions(new LatLng(59.9, 10.7), "Oslo", "Marina", icon,
                0.1F, 0.2F, true, false, true, 30F, 0.3F, 0.4F, 0.6F, 7F);
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        // Rewinds to the start, because reading from the write position would find no data.
        parcel.setDataPosition(0);
        MarkerOptions read = MarkerOptions.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(new LatLng(59.9, 10.7), read.position);
        assertEquals("Oslo", read.title);
        assertEquals("Marina", read.snippet);
        // The icon must come back as the very Binder object passed in, reached through
        // read.icon.cameraUpdate.
        assertSame(icon, read.icon.cameraUpdate.asBinder());
        assertArrayEquals(new float[] {0.1F, 0.2F, 30F, 0.3F, 0.4F, 0.6F, 7F}, new float[] {read.anchorU, read.anchorV,
                read.rotation, read.infoWindowAnchorU, read.infoWindowAnchorV, read.alpha, read.zIndex}, 0F);
        assertArrayEquals(new boolean[] {true, false, true}, new boolean[] {read.draggable, read.visible, read.flat});
    }
}
