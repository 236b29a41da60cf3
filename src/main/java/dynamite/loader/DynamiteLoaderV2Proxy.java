/*
 * Binder client for the second loader interface, built like DynamiteLoaderProxy but under its own
 * descriptor and codes. Here createModuleWithFallback uses code 2 and createModuleWithCache uses
 * code 3.
 */
package dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import remote.ParcelWriter;
import remote.RemoteProxy;
import wrapper.ObjectWrapper;

public final class DynamiteLoaderV2Proxy extends RemoteProxy implements DynamiteLoaderV2 {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    @Override
    public final ObjectWrapper createModuleWithCache(ObjectWrapper context, String moduleName, int version, ObjectWrapper cacheFile) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelWriter.write(data, context);
        data.writeString(moduleName);
        data.writeInt(version);
        // The cache-file wrapper is written last, after the version, in the order the call
        // declares its arguments.
        ParcelWriter.write(data, cacheFile);
        Parcel performIPC = performIPC(3, data);
        ObjectWrapper asInterface = ObjectWrapper.ObjectWrapperStub.asInterface(performIPC.readStrongBinder());
        performIPC.recycle();
        return asInterface;
    }

    @Override
    public final ObjectWrapper createModuleWithFallback(ObjectWrapper context, String moduleName, int version, ObjectWrapper fallbackContext) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelWriter.write(data, context);
        data.writeString(moduleName);
        data.writeInt(version);
        ParcelWriter.write(data, fallbackContext);
        // Uses code 2, while the call of the same name on DynamiteLoaderProxy uses 8, because each
        // interface numbers its transactions on its own.
        Parcel performIPC = performIPC(2, data);
        ObjectWrapper asInterface = ObjectWrapper.ObjectWrapperStub.asInterface(performIPC.readStrongBinder());
        performIPC.recycle();
        return asInterface;
    }
}
