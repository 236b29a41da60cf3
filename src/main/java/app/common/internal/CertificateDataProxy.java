/*
 * Proxy for CertificateData that sends transaction 1 for the wrapped certificate and transaction 2
 * for the type. Each call carries only the interface token, and every reply is recycled after
 * reading.
 */
package app.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import remote.RemoteProxy;
import wrapper.ObjectWrapper;

/**
 * Client-side proxy for {@link CertificateData}.
 */
public final class CertificateDataProxy extends RemoteProxy implements CertificateData {
	public CertificateDataProxy(IBinder binder) {
		super(binder, "com.google.android.gms.common.internal.ICertData");
	}

	@Override
	public final ObjectWrapper getWrappedCertificate() throws RemoteException {
		Parcel parcel = this.performIPC(1, this.obtainAndWriteInterfaceToken());
		// The reply holds a strong binder, which ObjectWrapperStub.asInterface turns into an
		// ObjectWrapper.
		ObjectWrapper wrapper = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
		parcel.recycle();
		return wrapper;
	}

	@Override
	public final int getCertificateType() throws RemoteException {
		Parcel parcel = this.performIPC(2, this.obtainAndWriteInterfaceToken());
		int type = parcel.readInt();
		parcel.recycle();
		return type;
	}
}
