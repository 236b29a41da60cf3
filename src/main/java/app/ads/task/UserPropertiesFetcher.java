/*
 * Worker-thread step that looks up user properties by app id, origin and name. It gets the remote
 * service client, checks the thread and initialization, builds the current app metadata, and
 * queues a UserPropertyQuery on the service carrying the shared result reference. This runnable
 * never writes the result itself; it only passes the reference on.
 */
package app.ads.task;

import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesFetcher implements Runnable
{
    public final EventManager owner;
    public final AtomicReference result;
    public final String appId;
    public final String origin;
    public final String name;
    
    public UserPropertiesFetcher(final EventManager owner, final AtomicReference result, final String appId, final String origin, final String name) {
        this.owner = owner;
        this.result = result;
        this.appId = appId;
        this.origin = origin;
        this.name = name;
    }
    
    @Override
    public final void run() {
        final RemoteServiceClient client = this.owner.runtime.getRemoteServiceClient();
        final AtomicReference result = this.result;
        final String appId = this.appId;
        final String origin = this.origin;
        final String name = this.name;

        client.checkOnWorkerThread();
        client.checkInitialized();
        final AppMetadata metadata = client.buildMetadata(false);
        client.runOnService(new UserPropertyQuery(client, result, appId, origin, name, metadata));
    }
}
