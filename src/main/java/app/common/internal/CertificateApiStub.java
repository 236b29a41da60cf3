/*
 * Converts an IBinder into an ICertificateApi. A null binder gives null, and a same-process object
 * that already implements the interface under the descriptor is returned directly. Any other
 * binder is wrapped in CertificateApiProxy.
 */
package app.common.internal;

import android.os.IBinder;
import android.os.IInterface;

import remote.BinderStub;

/**
 * Stub class to create a {@link ICertificateApi} proxy on the client side.
 */
public abstract class CertificateApiStub extends BinderStub implements ICertificateApi {
	public static ICertificateApi asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		} else {
			IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
			if (local instanceof ICertificateApi) {
				return (ICertificateApi) local;
			} else {
				return new CertificateApiProxy(binder);
			}
		}
	}

	protected CertificateApiStub() {
		super(null);
	}
}
