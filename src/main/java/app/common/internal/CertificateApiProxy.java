/*
 * Client-side binder proxy for ICertificateApi. Each method writes the interface token and its
 * arguments into a parcel, sends one transaction through performIPC, reads the result from the
 * reply and recycles it. Transactions 5, 6 and 7 map to verifyCertificate, checkCertificate and
 * isValidCaller.
 */
package app.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import remote.ParcelWriter;
import remote.RemoteProxy;
import wrapper.ObjectWrapper;

/**
 * Client-side proxy for {@link ICertificateApi}.
 */
public final class CertificateApiProxy extends RemoteProxy implements ICertificateApi {
	public CertificateApiProxy(IBinder binder) {
		super(binder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
	}

	@Override
	public final boolean verifyCertificate(zzs query, ObjectWrapper wrapper) throws RemoteException {
		Parcel parcel = this.obtainAndWriteInterfaceToken();
		// Parcels are read in sequence, so the query must stay ahead of the wrapper binder.
		ParcelWriter.writeParcelable(parcel, query);
		ParcelWriter.writeInterface(parcel, wrapper);
		parcel = this.performIPC(5, parcel);
		// Any nonzero int in the reply counts as verified.
		boolean verified = parcel.readInt() != 0;
		parcel.recycle();
		return verified;
	}

	@Override
	public final boolean isValidCaller() throws RemoteException {
		// This call carries no arguments beyond the interface token.
		Parcel parcel = this.performIPC(7, this.obtainAndWriteInterfaceToken());
		boolean valid = ParcelWriter.readBoolean(parcel);
		parcel.recycle();
		return valid;
	}

	@Override
	public final zzq checkCertificate(zzo lookup) throws RemoteException {
		Parcel parcel = this.obtainAndWriteInterfaceToken();
		ParcelWriter.writeParcelable(parcel, lookup);
		parcel = this.performIPC(6, parcel);
		// Transaction 6 replies with a typed zzq read through its CREATOR. The
		// reply is recycled only after reading.
		zzq result = ParcelWriter.readTyped(parcel, zzq.CREATOR);
		parcel.recycle();
		return result;
	}

}
