/*
 * Unchecked exception that carries a RemoteException as its cause.
 */
package app.map.projection;

import android.os.RemoteException;

public final class RemoteRuntimeException extends RuntimeException {
    public RemoteRuntimeException(RemoteException cause) {
        super(cause);
    }
}
