/*
 * A local Binder plays the service: it checks the interface token, records each code, writes a
 * no-exception header and answers by code, so the proxy's codes and its reading of replies can be
 * checked.
 */
package ads.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdProxyTest {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    @Test
    public void callsCarryTheirCodeAndFlagAndReadTheReply() throws Exception {
        final List<Integer> received = new ArrayList<>();
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws unless the proxy wrote this descriptor as the token
                // first.
                data.enforceInterface(DESCRIPTOR);
                received.add(code);
                reply.writeNoException();
                if (code == 1) {
                    reply.writeString("ad-id-42");
                } else if (code == 2) {
                    // Code 2 carries one int flag, recorded and echoed back.
                    int flag = data.readInt();
                    received.add(flag);
                    reply.writeInt(flag);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
        };
        AdvertisingIdInterface proxy = AdvertisingIdStub.asInterface(service);

        assertEquals("ad-id-42", proxy.getId());
        assertFalse(proxy.isLimitAdTrackingEnabled());
        assertTrue(proxy.setOptOutEnabled(true));
        assertFalse(proxy.setOptOutEnabled(false));
        // getId sends 1, isLimitAdTrackingEnabled sends 6 and reads the answer 0 as false,
        // setOptOutEnabled(true) sends 2 with flag 1, and setOptOutEnabled(false) sends 2 with
        // flag 0.
        assertEquals(List.of(1, 6, 2, 1, 2, 0), received);
        assertSame(service, proxy.asBinder());
    }
}
