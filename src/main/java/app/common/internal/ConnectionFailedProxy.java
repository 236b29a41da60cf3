package app.common.internal;

import app.common.ConnectionStatus;
import app.common.api.internal.ConnectionFailureListener;

/**
 * Proxy for the connection failed callback used internally.
 */
public final class ConnectionFailedProxy implements ConnectionBase.ConnectionFailedListener {
	public final ConnectionFailureListener delegate;

	public ConnectionFailedProxy(ConnectionFailureListener delegate) {
		this.delegate = delegate;
	}

	@Override
	public final void onConnectionFailed(ConnectionStatus status) {
		// Adapts a ConnectionFailureListener to ConnectionBase's listener type and forwards the
		// status unchanged.
		this.delegate.onConnectionFailed(status);
	}
}
