package app.common.internal;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;

/**
 * Proxy for the connection callbacks used internally.
 */
public final class ConnectionCallbacksProxy implements ConnectionBase.ConnectionCallbacks {
	/**
	 * Adapts a ConnectionCallbacks to the callback type ConnectionBase expects.
	 */
	public final ConnectionCallbacks delegate;

	public ConnectionCallbacksProxy(ConnectionCallbacks delegate) {
		this.delegate = delegate;
	}

	@Override
	public final void onConnectionSuspended(int status) {
		this.delegate.onConnectionSuspended(status);
	}

	@Override
	public final void onConnected(Bundle hint) {
		// The hint bundle is passed on to the delegate.
		this.delegate.onConnected(hint);
	}
}
