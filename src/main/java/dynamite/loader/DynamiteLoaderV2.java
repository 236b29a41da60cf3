/*
 * Declares the two module-creation calls of the second loader interface. Each call takes a caller
 * context, a module name, a version and one extra wrapped object.
 */
package dynamite.loader;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.ObjectWrapper;

public interface DynamiteLoaderV2 extends IInterface {
    ObjectWrapper createModuleWithCache(ObjectWrapper moduleCallerContext, String moduleName, int moduleVersion, ObjectWrapper cacheFile) throws RemoteException;
    ObjectWrapper createModuleWithFallback(ObjectWrapper moduleCallerContext, String moduleName, int moduleVersion, ObjectWrapper fallbackContext) throws RemoteException;
}
