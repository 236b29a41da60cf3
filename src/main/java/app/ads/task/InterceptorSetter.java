/*
 * Installs or clears the event interceptor on the worker thread, once the manager is active and
 * initialized. A different non-null interceptor is refused while one is already set. Setting the
 * same instance again, or passing null to clear it, passes the check.
 */
package app.ads.task;

import com.google.android.gms.common.internal.Preconditions;

public final class InterceptorSetter implements Runnable
{
    public final EventManager owner;
    public final EventInterceptor interceptor;
    
    public InterceptorSetter(final EventManager owner, final EventInterceptor interceptor) {
        this.owner = owner;
        this.interceptor = interceptor;
    }
    
    @Override
    public final void run() {
        final EventManager owner = this.owner;
        final EventInterceptor interceptor = this.interceptor;
        owner.checkOnWorkerThread();
        owner.checkActive();
        owner.checkInitialized();
        if (interceptor != null && interceptor != owner.eventInterceptor) {
            Preconditions.checkState(owner.eventInterceptor == null, "EventInterceptor already set.");
        }
        owner.eventInterceptor = interceptor;
    }
}
