/*
 * Binder interface for certificate checks. checkCertificate maps a lookup to a result,
 * isValidCaller reports on the caller, and verifyCertificate tests a query together with a wrapped
 * object.
 */
package app.common.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import wrapper.ObjectWrapper;

/**
 * Remote interface for checking certificates.
 */
public interface ICertificateApi extends IInterface {
	zzq checkCertificate(zzo lookup) throws RemoteException;

	boolean isValidCaller() throws RemoteException;

	boolean verifyCertificate(zzs query, ObjectWrapper wrapper) throws RemoteException;
}
