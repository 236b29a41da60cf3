/*
 * Sends a PaymentDataRequest to the wallet service as one Binder transaction. accept takes the
 * connected client and a task source, builds the request Bundle with the auto-resolvable flag, and
 * writes the request, the Bundle and a listener binder into a Parcel for transaction code 19. The
 * reply is left to the PaymentDataListener, which holds the task source; if the transaction fails,
 * the task is completed here instead.
 */
package app.wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import app.common.api.internal.RemoteCall;
import app.internal.wallet.ParcelCodec;
import app.internal.wallet.PaymentDataListener;
import app.internal.wallet.WalletServiceClient;
import app.internal.wallet.WalletServiceProxy;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GetPaymentDataCallback implements RemoteCall {
    public final PaymentDataRequest callback;

    @Override
    public final void accept(Object clientObject, Object sourceObject) {
        PaymentDataRequest request = this.callback;
        WalletServiceClient client = (WalletServiceClient)clientObject;
        TaskCompletionSource source = (TaskCompletionSource)sourceObject;
        // The flag is put into the Bundle before the Bundle is written into the Parcel below;
        // setting it after writeParcelable would not reach the service.
        Bundle params = client.buildRequestBundle();
        params.putBoolean("com.google.android.gms.wallet.EXTRA_USING_AUTO_RESOLVABLE_RESULT", true);
        PaymentDataListener listener = new PaymentDataListener(source);

        try {
            WalletServiceProxy proxy = (WalletServiceProxy)client.getService();
            Parcel data = Parcel.obtain();
            // The interface token goes first, then request, params and listener; the receiver must
            // read them in this same order.
            data.writeInterfaceToken(proxy.descriptor);
            ParcelCodec.writeParcelable(data, request);
            ParcelCodec.writeParcelable(data, params);
            data.writeStrongBinder(listener);

            // Flag 1 makes this a one-way call; the answer comes back through the listener.
            try {
                proxy.remote.transact(19, data, (Parcel)null, 1);
            } finally {
                // recycle sits in finally so the pooled Parcel is returned even when transact
                // throws.
                data.recycle();
            }
        } catch (RemoteException e) {
            // On RemoteException the task is completed here with Status.j2 and a null result, so
            // the caller's task does not stay pending.
            Log.e("WalletClientImpl", "RemoteException getting payment data", e);
            Status status = Status.j2;
            Bundle empty = Bundle.EMPTY;
            TaskResults.complete(status, null, listener.taskSource);
        }

    }

    public GetPaymentDataCallback(PaymentDataRequest callback) {
        this.callback = callback;
    }
}
