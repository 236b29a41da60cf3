/*
 * Fetches user properties from the bound service and publishes them through a shared
 * AtomicReference. All work runs while holding that reference's lock, so a thread waiting on the
 * same object cannot miss the notify.
 */
package app.ads.task;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertyFetcher implements Runnable
{
    public final RemoteServiceClient owner;
    public final AtomicReference result;
    public final AppMetadata request;
    public final boolean includeAll;
    
    public UserPropertyFetcher(final RemoteServiceClient owner, final AtomicReference result, final AppMetadata request, final boolean includeAll) {
        this.owner = owner;
        this.result = result;
        this.request = request;
        this.includeAll = includeAll;
    }
    
    // Stores the fetched properties in the shared reference and wakes the waiting caller.
    @Override
    public final void run() {
        synchronized (this.result) {
            try {
                final MeasurementService service = this.owner.service;
                // With no service, nothing is stored, and the reference keeps whatever it held
                // before.
                if (service == null) {
                    this.owner.getLog().errorLog.log("Failed to get user properties");
                    return;
                }
                this.result.set(service.getUserProperties(this.request, this.includeAll));
                this.owner.onServiceCallComplete();
            }
            catch (RemoteException ex) {
                this.owner.getLog().errorLog.logWith("Failed to get user properties", ex);
            }
            finally {
                // The finally block notifies on every path, including the early return and a
                // RemoteException, so a waiting thread is released even when no result arrives.
                this.result.notify();
            }
        }
    }
}
