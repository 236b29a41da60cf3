/*
 * Receives binder transactions on the IGmsCallbacks descriptor and turns them into calls on
 * ConnectionBase.CallbacksStub. Code 1 forwards a status, a service binder and a Bundle. Code 2 is
 * read and logged as deprecated. Code 3 first stores a ResponseData on the client and may update
 * the process-wide ServiceConfig in ServiceRegistry, then forwards the call. Each handled code
 * writes no exception into the reply and returns true.
 */
package app.common.internal;

import com.google.android.gms.common.internal.Preconditions;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import remote.BinderStub;
import remote.ParcelWriter;

public interface GmsCallbacks extends IInterface {
	abstract class Stub extends BinderStub implements GmsCallbacks {
		public Stub() {
			super("com.google.android.gms.common.internal.IGmsCallbacks");
		}

		@Override
		public final boolean dispatchTransaction(int code, Parcel in, Parcel out, int flags) throws RemoteException {
			switch (code) {

				case 1:
					int statusCode = in.readInt();
					IBinder serviceBinder = in.readStrongBinder();
					Bundle bundle = ParcelWriter.readTyped(in, Bundle.CREATOR);
					((ConnectionBase.CallbacksStub) this).onPostInitComplete(statusCode, serviceBinder, bundle);
					out.writeNoException();
					return true;

				case 2:
					// The int must still be consumed so that the Bundle after it is read from the
					// right position; both values are then dropped.
					in.readInt();
					Bundle accountData = ParcelWriter.readTyped(in, Bundle.CREATOR);
					Log.wtf("GmsClient",
							"received deprecated onAccountValidationComplete callback, ignoring",
							new Exception());
					out.writeNoException();
					return true;

				case 3:
					int status = in.readInt();
					IBinder binder = in.readStrongBinder();
					ResponseData responseData = ParcelWriter.readTyped(in, ResponseData.CREATOR);

					ConnectionBase.CallbacksStub listener = (ConnectionBase.CallbacksStub) this;
					ConnectionBase c = listener.client;
					// A null client stops code 3 with this message before anything is stored.
					Preconditions.checkNotNull(c,
							"onPostInitCompleteWithConnectionInfo can be called only once per call to"
									+ "getRemoteService");
					Preconditions.checkNotNull(responseData);
					c.responseData = responseData;
					// Only clients that report using a service config touch the shared registry.
					if (c.usesServiceConfig()) {
						CertificateRequest connectionInfo = responseData.connectionInfo;
						ServiceConfig config = null;
						ServiceRegistry serviceRegistry = ServiceRegistry.getInstance();

						if (connectionInfo == null)
							config = null;
						else
							config = connectionInfo.clientAndroid;

						// Keep the config with the highest version, or reset to the default one
						synchronized (serviceRegistry) {
							ServiceConfig current = serviceRegistry.config;

							// A response with no connection info, or with no nested config, resets
							// the registry to DEFAULT_CONFIG, whose version is 0.
							if (config == null)
								serviceRegistry.config = ServiceRegistry.DEFAULT_CONFIG;
							else {
								// Example: with a stored config of version 3, an incoming version
								// 2 or 3 is ignored and version 5 replaces it. With nothing
								// stored, any incoming config is taken.
								if (current == null || current.version < config.version) {
									serviceRegistry.config = config;
								}
							}
						}
					}
					// Only the extras Bundle is passed on; the whole ResponseData was already
					// stored on the client above.
					listener.onPostInitComplete(status, binder, responseData.extras);

					out.writeNoException();
					return true;

				default:
					// Returning false reports the code as not handled by this stub.
					return false;
			}

		}
	}
}
