package app.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.common.CertificateLookup;
import app.common.CertificateLookupResult;
import app.common.CertificateQuery;
import app.remote.binder.ParcelWriter;
import app.remote.binder.RemoteProxy;
import wrapper.ObjectWrapper;

/**
 * Client-side proxy for {@link ICertificateApi}.
 */
public final class CertificateApiProxy extends RemoteProxy implements ICertificateApi {
	public CertificateApiProxy(IBinder binder) {
		super(binder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
	}

	@Override
	public final boolean verifyCertificate(CertificateQuery query, ObjectWrapper wrapper) throws RemoteException {
		// Arguments go in parameter order, query first and then the wrapper. The remote side has
		// to read them in that same order.
		Parcel parcel = this.obtainData();
		ParcelWriter.writeParcelable(parcel, query);
		ParcelWriter.writeInterface(parcel, wrapper);
		parcel = this.transact(5, parcel);
		// A reply int of 0 means false; any other value means true.
		boolean verified = parcel.readInt() != 0;
		parcel.recycle();
		return verified;
	}

	@Override
	public final boolean isValidCaller() throws RemoteException {
		// Transaction 7 sends no arguments.
		Parcel parcel = this.transact(7, this.obtainData());
		boolean valid = ParcelWriter.readBoolean(parcel);
		parcel.recycle();
		return valid;
	}

	@Override
	public final CertificateLookupResult checkCertificate(CertificateLookup lookup) throws RemoteException {
		Parcel parcel = this.obtainData();
		ParcelWriter.writeParcelable(parcel, lookup);
		parcel = this.transact(6, parcel);
		// Transaction 6 replies with a typed CertificateLookupResult read through its CREATOR. The
		// reply is recycled only after reading.
		CertificateLookupResult result = ParcelWriter.readTyped(parcel, CertificateLookupResult.CREATOR);
		parcel.recycle();
		return result;
	}

}
