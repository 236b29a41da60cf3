/*
 * Wraps a map delegate so it can serve as a hash key, computing equals and hashCode through calls
 * on the delegate. A RemoteException from those calls is rethrown unchecked as
 * RemoteRuntimeException.
 */
package app.map.projection;

import android.os.RemoteException;

import app.map.delegate.MapRemoteDelegate;

import com.google.android.gms.common.internal.Preconditions;

public final class RemoteMapDelegateKey {
    public final MapRemoteDelegate mapDelegate;

    public RemoteMapDelegateKey(MapRemoteDelegate delegate) {
        Preconditions.checkNotNull(delegate);
        this.mapDelegate = delegate;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof RemoteMapDelegateKey)) {
            return false;
        } else {
            try {
                // Equality is decided by the delegate's sameAs rather than by comparing
                // references, so two keys holding different delegate objects can still be equal.
                return this.mapDelegate.sameAs(((RemoteMapDelegateKey) other).mapDelegate);
            } catch (RemoteException e) {
                throw new RemoteRuntimeException(e);
            }
        }
    }

    @Override
    public final int hashCode() {
        try {
            return this.mapDelegate.remoteHashCode();
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }
}
