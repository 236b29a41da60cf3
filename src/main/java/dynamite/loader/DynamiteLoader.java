/*
 * Declares the operations of the remote dynamite loader service: version queries that return an
 * int, and module-creation calls that return an ObjectWrapper. Contexts travel as ObjectWrapper
 * values. DynamiteLoaderProxy implements each call as one binder transaction.
 */
package dynamite.loader;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.ObjectWrapper;

public interface DynamiteLoader extends IInterface {
    int getRemoteVersion(ObjectWrapper moduleCallerContext, String moduleName, boolean withFallback) throws RemoteException;
    ObjectWrapper createModule(ObjectWrapper moduleCallerContext, String moduleName, int moduleVersion) throws RemoteException;
    ObjectWrapper createModuleWithTimestamp(ObjectWrapper moduleCallerContext, String moduleName, boolean withFallback, long timestamp) throws RemoteException;
    ObjectWrapper createLocalModule(ObjectWrapper moduleCallerContext, String moduleName, int moduleVersion) throws RemoteException;
    int getVersion() throws RemoteException;
    ObjectWrapper createModuleWithFallback(ObjectWrapper moduleCallerContext, String moduleName, int moduleVersion, ObjectWrapper fallbackContext) throws RemoteException;
    int getLocalVersion(ObjectWrapper moduleCallerContext, String moduleName, boolean withFallback) throws RemoteException;
}
