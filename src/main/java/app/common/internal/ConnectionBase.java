package app.common.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.GmsClientSupervisor;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Set;

/**
 * The connection base of ServiceClient: Play services' BaseGmsClient, with the connection info that
 * GmsCallbacks stores and the callbacks stub it dispatches to.
 */
public abstract class ConnectionBase<T extends IInterface> extends BaseGmsClient<T> {

	/** Connection info of the last onPostInitCompleteWithConnectionInfo, set by GmsCallbacks. */
	public ResponseData responseData;

	protected ConnectionBase(Context context, Looper looper, GmsClientSupervisor supervisor,
			GoogleApiAvailabilityLight availability, int serviceId, ConnectionCallbacks callbacks,
			ConnectionFailedListener failedListener, String attributionTag) {
		super(context, looper, supervisor, availability, serviceId, callbacks, failedListener, attributionTag);
	}

	/** Whether the service config sent with the connection info is kept (BaseGmsClient's telemetry flag). */
	public boolean usesServiceConfig() {
		return usesClientTelemetry();
	}

	public abstract Set<Scope> getScopesIfConnected();

	public interface ConnectionCallbacks extends BaseGmsClient.BaseConnectionCallbacks {
	}

	public interface ConnectionFailedListener extends BaseGmsClient.BaseOnConnectionFailedListener {
	}

	/**
	 * Receives the result of one getRemoteService call and hands it to the client's post-init handler.
	 */
	public static final class CallbacksStub extends GmsCallbacks.Stub {
		public ConnectionBase client;
		public final int startServiceId;

		public CallbacksStub(ConnectionBase client, int startServiceId) {
			this.client = client;
			this.startServiceId = startServiceId;
		}

		public final void onPostInitComplete(int statusCode, IBinder serviceBinder, Bundle extras) {
			Preconditions.checkNotNull(this.client, "onPostInitComplete can be called only once per call to getRemoteService");
			this.client.onPostInitHandler(statusCode, serviceBinder, extras, this.startServiceId);
			this.client = null;
		}
	}
}
