/*
 * Asks the wallet service whether a payment can be made, over one Binder transaction. accept takes
 * the connected client and a task source, writes the IsReadyToPayRequest, the client's request
 * Bundle and a ReadyToPayListener binder into a Parcel, and sends transaction code 14. The
 * listener holds the task source for the reply, and a failed transaction completes the task here
 * with false.
 */
package app.wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import app.common.api.internal.RemoteCall;
import app.internal.wallet.ParcelCodec;
import app.internal.wallet.ReadyToPayListener;
import app.internal.wallet.WalletServiceClient;
import app.internal.wallet.WalletServiceProxy;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.api.internal.TaskUtil;

public final class ReadyToPayCallback implements RemoteCall {
    public final IsReadyToPayRequest callback;

    @Override
    public final void accept(Object clientObject, Object sourceObject) {
        IsReadyToPayRequest request = this.callback;
        WalletServiceClient client = (WalletServiceClient)clientObject;
        TaskCompletionSource source = (TaskCompletionSource)sourceObject;
        // throw null raises a NullPointerException when no client is passed, before any listener
        // or Parcel is made.
        if (client == null) {
            throw null;
        } else {
            ReadyToPayListener listener = new ReadyToPayListener(source);

            try {
                WalletServiceProxy proxy = (WalletServiceProxy)client.getService();
                // The Bundle is fetched inside the try, and unlike the payment-data call it gets
                // no extra flag.
                Bundle params = client.buildRequestBundle();
                Parcel data = Parcel.obtain();
                // The interface token goes first, then request, params and listener; the receiver
                // reads them in this order.
                data.writeInterfaceToken(proxy.descriptor);
                ParcelCodec.writeParcelable(data, request);
                ParcelCodec.writeParcelable(data, params);
                data.writeStrongBinder(listener);

                // Flag 1 makes this a one-way call; the answer comes back through the listener.
                try {
                    proxy.remote.transact(14, data, (Parcel)null, 1);
                } finally {
                    // recycle runs in finally so the pooled Parcel is returned even when transact
                    // throws.
                    data.recycle();
                }
            } catch (RemoteException e) {
                // setResultOrApiException sets the result when the status succeeds and an
                // ApiException otherwise, so the task always ends here after a RemoteException.
                Log.e("WalletClientImpl", "RemoteException during isReadyToPay", e);
                Status status = Status.j2;
                Bundle empty = Bundle.EMPTY;
                Boolean ready = false;
                TaskUtil.setResultOrApiException(status, ready, listener.taskSource);
            }

        }
    }

    public ReadyToPayCallback(IsReadyToPayRequest callback) {
        this.callback = callback;
    }
}
