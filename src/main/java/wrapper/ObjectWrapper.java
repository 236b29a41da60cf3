package wrapper;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder handle of an object passed across a remote call (the IObjectWrapper interface of the
 * remote side). Only the binder travels; the object stays in its own process.
 */
public interface ObjectWrapper extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    final class ObjectWrapperStub {
        private ObjectWrapperStub() {
        }

        /**
         * A null binder gives null. A binder of this process that already is an ObjectWrapper is
         * returned as it is; any other binder is wrapped as a handle.
         */
        public static ObjectWrapper asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ObjectWrapper) {
                return (ObjectWrapper) local;
            }
            return () -> binder;
        }
    }
}
