package app.common.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.common.CertificateLookup;
import app.common.CertificateLookupResult;
import app.common.CertificateQuery;
import wrapper.ObjectWrapper;

/**
 * Remote interface for checking certificates.
 */
public interface ICertificateApi extends IInterface {
	/**
	 * Each method is one binder call; CertificateApiProxy uses transaction codes 5, 6 and 7.
	 */
	CertificateLookupResult checkCertificate(CertificateLookup lookup) throws RemoteException;

	boolean isValidCaller() throws RemoteException;

	boolean verifyCertificate(CertificateQuery query, ObjectWrapper wrapper) throws RemoteException;
}
