/*
 * Binder client for the dynamite loader service. Each method writes its arguments after the
 * interface token in a fixed order, runs one transaction through the RemoteProxy helpers, and
 * decodes a single reply value before recycling the reply. The codes run from 2 to 8, one per
 * method, and both the code and the argument order must match what the remote side reads.
 * Module-creation calls read a strong binder and wrap it with ObjectWrapperStub.asInterface.
 */
package dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import remote.ParcelWriter;
import remote.RemoteProxy;
import wrapper.ObjectWrapper;

public final class DynamiteLoaderProxy extends RemoteProxy implements DynamiteLoader {
    public DynamiteLoaderProxy(IBinder iBinder) {
        // The descriptor passed up is the token written at the head of every request.
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    @Override
    public final int getRemoteVersion(ObjectWrapper moduleCallerContext, String moduleName, boolean withFallback) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        ParcelWriter.write(obtainAndWriteInterfaceToken, moduleCallerContext);
        obtainAndWriteInterfaceToken.writeString(moduleName);
        // Booleans go over the wire as the int 1 or 0.
        obtainAndWriteInterfaceToken.writeInt(withFallback ? 1 : 0);
        // Code 3 is used here, while getLocalVersion sends the same three arguments under code 5,
        // so only the code tells the two calls apart.
        Parcel performIPC = performIPC(3, obtainAndWriteInterfaceToken);
        int readInt = performIPC.readInt();
        performIPC.recycle();
        return readInt;
    }

    @Override
    public final ObjectWrapper createModule(ObjectWrapper context, String moduleName, int version) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelWriter.write(data, context);
        data.writeString(moduleName);
        data.writeInt(version);
        Parcel performIPC = performIPC(4, data);
        // The reply holds a binder rather than a value, and ObjectWrapperStub.asInterface turns it
        // back into an ObjectWrapper.
        ObjectWrapper asInterface = ObjectWrapper.ObjectWrapperStub.asInterface(performIPC.readStrongBinder());
        performIPC.recycle();
        return asInterface;
    }

    @Override
    public final ObjectWrapper createModuleWithTimestamp(ObjectWrapper context, String moduleName, boolean withFallback, long timestamp) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelWriter.write(data, context);
        data.writeString(moduleName);
        data.writeInt(withFallback ? 1 : 0);
        // The timestamp is written as a 64-bit long after the flag and goes under code 7.
        data.writeLong(timestamp);
        Parcel performIPC = performIPC(7, data);
        ObjectWrapper asInterface = ObjectWrapper.ObjectWrapperStub.asInterface(performIPC.readStrongBinder());
        performIPC.recycle();
        return asInterface;
    }

    @Override
    public final ObjectWrapper createLocalModule(ObjectWrapper context, String moduleName, int version) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelWriter.write(data, context);
        data.writeString(moduleName);
        data.writeInt(version);
        // Uses code 2 with the same arguments that createModule sends under code 4.
        Parcel performIPC = performIPC(2, data);
        ObjectWrapper asInterface = ObjectWrapper.ObjectWrapperStub.asInterface(performIPC.readStrongBinder());
        performIPC.recycle();
        return asInterface;
    }

    @Override
    public final int getVersion() throws RemoteException {
        Parcel performIPC = performIPC(6, obtainAndWriteInterfaceToken());
        int readInt = performIPC.readInt();
        performIPC.recycle();
        return readInt;
    }

    @Override
    public final ObjectWrapper createModuleWithFallback(ObjectWrapper context, String moduleName, int version, ObjectWrapper fallbackContext) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelWriter.write(data, context);
        data.writeString(moduleName);
        data.writeInt(version);
        // The fallback context is written last, after the version, and goes under code 8.
        ParcelWriter.write(data, fallbackContext);
        Parcel performIPC = performIPC(8, data);
        ObjectWrapper asInterface = ObjectWrapper.ObjectWrapperStub.asInterface(performIPC.readStrongBinder());
        performIPC.recycle();
        return asInterface;
    }

    @Override
    public final int getLocalVersion(ObjectWrapper context, String moduleName, boolean withFallback) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelWriter.write(data, context);
        data.writeString(moduleName);
        data.writeInt(withFallback ? 1 : 0);
        Parcel performIPC = performIPC(5, data);
        int readInt = performIPC.readInt();
        performIPC.recycle();
        return readInt;
    }
}
