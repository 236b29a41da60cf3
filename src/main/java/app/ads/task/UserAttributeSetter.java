/*
 * Sends one user attribute to the bound service through the client, or sends null in its place
 * when clear is set. With no service bound, the data is discarded with an error log. Otherwise
 * dispatch runs, and then the client is told that the service call completed.
 */
package app.ads.task;

public final class UserAttributeSetter implements Runnable
{
    public final RemoteServiceClient owner;
    public final boolean clear;
    public final UserAttribute attribute;
    public final AppMetadata request;
    
    public UserAttributeSetter(final RemoteServiceClient owner, final boolean clear, final UserAttribute attribute, final AppMetadata request) {
        this.owner = owner;
        this.clear = clear;
        this.attribute = attribute;
        this.request = request;
    }
    
    @Override
    public final void run() {
        final RemoteServiceClient owner = this.owner;
        final MeasurementService service = owner.service;
        if (service == null) {
            owner.getLog().errorLog.log("Discarding data. Failed to set user attribute");
            return;
        }
        UserAttribute attribute;
        if (this.clear) {
            attribute = null;
        }
        else {
            attribute = this.attribute;
        }
        this.owner.dispatch(service, attribute, this.request);
        this.owner.onServiceCallComplete();
    }

}
