/*
 * Binder interface for reading a certificate's numeric type and its certificate object wrapped in
 * an ObjectWrapper.
 */
package app.common.internal;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.ObjectWrapper;

public interface CertificateData extends IInterface {
    int getCertificateType() throws RemoteException;

    ObjectWrapper getWrappedCertificate() throws RemoteException;
}
