package com.google.android.gms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.function.Consumer;

/**
 * Part of the stand-in for Google Play services' map renderer (see CreatorImpl): a binder on the renderer's side. The library wraps it in its own proxy, whose calls arrive here in-process
 * through transact: each reads its interface token, then its arguments, and writes "no exception", then its result.
 */
abstract class RendererBinder extends Binder {
    RendererBinder(String descriptor) {
        super(descriptor);
    }

    /** Reads the call's arguments and writes its result; false for a call the stand-in does not answer. */
    abstract boolean answer(int code, Parcel data, Parcel reply) throws RemoteException;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) return super.onTransact(code, data, reply, flags);
        data.enforceInterface(getInterfaceDescriptor());
        reply.writeNoException();
        if (!answer(code, data, reply)) {
            throw new UnsupportedOperationException(getInterfaceDescriptor() + " call " + code + " is not stood in for");
        }
        return true;
    }

    static <T> T read(Parcel data, Parcelable.Creator<T> creator) {
        return data.readInt() != 0 ? creator.createFromParcel(data) : null;
    }

    static Object unwrap(IBinder wrapper) {
        return wrapper == null ? null : ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(wrapper));
    }

    /** Calls a callback the library handed over (its own binder), as Play services calls back into the app. */
    static Parcel call(IBinder target, int code, Consumer<Parcel> args) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(target.getInterfaceDescriptor());
            args.accept(data);
            target.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }
}
