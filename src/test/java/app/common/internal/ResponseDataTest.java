/*
 * Round-trips a ResponseData through an Android Parcel with ParcelWriter and checks that every
 * field, down to the ServiceConfig nested in its CertificateRequest, reads back unchanged. A null
 * parcelable is written first, so readTyped must return null for it and leave the position at the
 * start of the real record.
 */
package app.common.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.Feature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import remote.ParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class ResponseDataTest {
    /** The reply GmsCallbacks reads on a connection: written by ParcelWriter, read back through readTyped. */
    @Test
    public void connectionInfoWrittenByParcelWriterReadsBackWithItsNestedConfig() {
        Bundle extras = new Bundle();
        extras.putString("account", "ava@example.com");
        CertificateRequest info = new CertificateRequest(new ServiceConfig(9, true, false, 512, 30), false, true,
                new int[] {4, 2}, 6);
        Parcel parcel = Parcel.obtain();
        ParcelWriter.writeParcelable(parcel, null);
        ParcelWriter.writeParcelable(parcel, new ResponseData(extras, new Feature[] {new Feature("maps", 3L)}, 8, info));
        // Rewinding to position zero is needed before reading; otherwise readTyped would start
        // past the written data.
        parcel.setDataPosition(0);
        assertNull(ParcelWriter.readTyped(parcel, ResponseData.CREATOR));
        ResponseData read = ParcelWriter.readTyped(parcel, ResponseData.CREATOR);
        // Recycling after both reads returns the parcel to its pool; the asserts below use only
        // objects already read out of it.
        parcel.recycle();

        assertEquals("ava@example.com", read.extras.getString("account"));
        assertEquals("maps", read.features[0].getName());
        assertEquals(3L, read.features[0].getVersion());
        assertEquals(8, read.statusCode);
        CertificateRequest readInfo = read.connectionInfo;
        assertArrayEquals(new boolean[] {false, true}, new boolean[] {readInfo.verified, readInfo.checked});
        assertArrayEquals(new int[] {4, 2}, readInfo.codes);
        assertEquals(6, readInfo.flags);
        ServiceConfig config = readInfo.clientAndroid;
        assertArrayEquals(new int[] {9, 512, 30}, new int[] {config.version, config.maxSize, config.timeout});
        assertArrayEquals(new boolean[] {true, false}, new boolean[] {config.enabled, config.debug});
    }
}
