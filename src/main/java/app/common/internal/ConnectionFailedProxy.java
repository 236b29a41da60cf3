package app.common.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;

/**
 * Proxy for the connection failed callback used internally.
 */
public final class ConnectionFailedProxy implements ConnectionBase.ConnectionFailedListener {
	public final OnConnectionFailedListener delegate;

	public ConnectionFailedProxy(OnConnectionFailedListener delegate) {
		this.delegate = delegate;
	}

	@Override
	public final void onConnectionFailed(ConnectionResult status) {
		// Adapts a OnConnectionFailedListener to ConnectionBase's listener type and forwards the
		// status unchanged.
		this.delegate.onConnectionFailed(status);
	}
}
