/*
 * Tests the module-selection policies and the binder proxy for a dynamically loaded module, with
 * no real module present. The Versions fake answers fixed local and remote versions, and select
 * returns the selection a policy makes. The tests read that selection as -1 for the local module,
 * 1 for the remote one and 0 for none. The proxy test puts an in-process Binder in place of the
 * loader; its onTransact reads the arguments back in the order the proxy must write them and sends
 * a fixed reply.
 */
package dynamite.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.dynamite.DynamiteModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import wrapper.ObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class DynamiteLoaderTest {
    /** Answers fixed versions and records each remote probe's flag. */
    private static final class Versions implements DynamiteModule.VersionPolicy.IVersions {
        /**
         * A local version of 0 means no local module in these tests.
         */
        final int local;
        final int remote;
        /**
         * One entry per zzb call, in order, so a test can tell whether the remote side was asked
         * at all and with which flag.
         */
        final List<Boolean> remoteFlags = new ArrayList<>();

        Versions(int local, int remote) {
            this.local = local;
            this.remote = remote;
        }

        @Override
        public int zza(Context context, String moduleName) {
            return local;
        }

        @Override
        public int zzb(Context context, String moduleName, boolean allowRemote) {
            remoteFlags.add(allowRemote);
            return remote;
        }
    }

    private static int select(DynamiteModule.VersionPolicy policy, Versions versions) throws Exception {
        // "maps" is only passed through; Versions ignores the module name.
        return policy.selectModule(RuntimeEnvironment.getApplication(), "maps", versions).selection;
    }

    @Test
    public void localFirstTakesAnyLocalModuleAndRemoteOnlyWithoutOne() throws Exception {
        Versions both = new Versions(3, 9);
        // Local version 3 is present, so local wins and the remote side is never asked, as the
        // empty flag list shows.
        assertEquals(-1, select(new LocalFirstPolicy(), both));
        assertEquals(0, both.remoteFlags.size());
        assertEquals(1, select(new LocalFirstPolicy(), new Versions(0, 9)));
    }

    @Test
    public void remoteFirstTakesAnyRemoteModuleAndLocalOnlyWithoutOne() throws Exception {
        // Remote 2 is taken although local 3 is newer.
        assertEquals(1, select(new RemoteFirstPolicy(), new Versions(3, 2)));
        assertEquals(-1, select(new RemoteFirstPolicy(), new Versions(3, 0)));
    }

    @Test
    public void newerVersionPrefersRemoteOnTiesAndNoneWhenBothMissing() throws Exception {
        // A tie at 4 goes to the remote module, while 5 against 4 goes to the local one.
        assertEquals(1, select(new NewerVersionPolicy(), new Versions(4, 4)));
        assertEquals(-1, select(new NewerVersionPolicy(), new Versions(5, 4)));
        assertEquals(0, select(new NewerVersionPolicy(), new Versions(0, 0)));
    }

    @Test
    public void fallbackPrefersLocalOnTiesAndAsksRemoteWithoutForcingWhenLocalExists() throws Exception {
        Versions withLocal = new Versions(4, 4);
        // The tie goes to local here, and the remote side was still asked, with false.
        assertEquals(-1, select(new FallbackPolicy(), withLocal));
        assertEquals(false, withLocal.remoteFlags.get(0));
        Versions withoutLocal = new Versions(0, 2);
        // Without a local module the remote side is asked with true and chosen.
        assertEquals(1, select(new FallbackPolicy(), withoutLocal));
        assertEquals(true, withoutLocal.remoteFlags.get(0));
    }

    @Test
    public void proxyWritesTheCallInOrderAndReadsTheReply() throws Exception {
        final Binder module = new Binder();
        final List<Object> received = new ArrayList<>();
        Binder loader = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Fails the call unless the proxy first wrote the loader's interface token.
                data.enforceInterface("com.google.android.gms.dynamite.IDynamiteLoader");
                received.add(code);
                // Read in this order, the arguments must have been written as caller binder,
                // module name, then an int, so a proxy writing them in another order fails the
                // checks below.
                received.add(data.readStrongBinder());
                received.add(data.readString());
                received.add(data.readInt());
                // The reply starts with the no-exception header that the proxy reads before the
                // result.
                reply.writeNoException();
                // Code 3 is answered with the int 17, any other code with the module binder.
                if (code == 3) {
                    reply.writeInt(17);
                } else {
                    reply.writeStrongBinder(module);
                }
                return true;
            }
        };
        DynamiteLoaderProxy proxy = new DynamiteLoaderProxy(loader);
        ObjectWrapper caller = ObjectWrapper.ObjectWrapperStub.asInterface(new Binder());

        // The boolean true travels as the int 1, checked at index 3.
        assertEquals(17, proxy.getRemoteVersion(caller, "maps", true));
        assertEquals(3, received.get(0));
        assertSame(caller.asBinder(), received.get(1));
        assertEquals("maps", received.get(2));
        assertEquals(1, received.get(3));

        received.clear();
        // createModule sends code 4 with its version as the int, and the wrapper it returns must
        // hold the very binder the loader replied with.
        ObjectWrapper created = proxy.createModule(caller, "maps", 230);
        assertEquals(4, received.get(0));
        assertEquals(230, received.get(3));
        assertSame(module, created.asBinder());
    }
}
