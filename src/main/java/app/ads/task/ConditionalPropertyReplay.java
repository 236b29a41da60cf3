/*
 * Runs on the worker thread to turn a bundle of conditional-property fields into a
 * ConditionalProperty and hand it to the service client. It validates the required keys, builds
 * the user attribute and three events (triggered, timed out, expired), then sends the property.
 * When collection is disabled it only logs a debug message.
 */
package app.ads.task;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

public final class ConditionalPropertyReplay implements Runnable
{
    public final EventManager owner;
    public final Bundle bundle;
    
    public ConditionalPropertyReplay(final EventManager owner, final Bundle bundle) {
        this.owner = owner;
        this.bundle = bundle;
    }
    
    @Override
    public final void run() {
        final EventManager owner = this.owner;
        final Bundle bundle = this.bundle;
        owner.checkOnWorkerThread();
        owner.checkInitialized();
        // A null bundle, an empty name or origin, or a missing value throws here, before the
        // collection state is checked.
        Preconditions.checkNotNull(bundle);
        Preconditions.checkNotEmpty(bundle.getString("name"));
        Preconditions.checkNotEmpty(bundle.getString("origin"));
        Preconditions.checkNotNull(bundle.get("value"));
        if (owner.runtime.isCollectionEnabled()) {
            // A value that is not a Long, String or Double makes this constructor throw
            // IllegalArgumentException. This line lies outside the try below, so that exception
            // leaves run.
            final UserAttribute userAttribute = new UserAttribute(bundle.getString("name"), bundle.getLong("triggered_timestamp"), bundle.get("value"), bundle.getString("origin"));
            final EventData triggeredEvent;
            final EventData timedOutEvent;
            final EventData expiredEvent;
            // If buildEvent rejects any of the three events with IllegalArgumentException, the
            // whole property is dropped and nothing is sent or logged.
            try {
                triggeredEvent = owner.getUtils().buildEvent(bundle.getString("app_id"), bundle.getString("triggered_event_name"), bundle.getBundle("triggered_event_params"), bundle.getString("origin"), 0L);
                timedOutEvent = owner.getUtils().buildEvent(bundle.getString("app_id"), bundle.getString("timed_out_event_name"), bundle.getBundle("timed_out_event_params"), bundle.getString("origin"), 0L);
                expiredEvent = owner.getUtils().buildEvent(bundle.getString("app_id"), bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), bundle.getString("origin"), 0L);
            }
            catch (IllegalArgumentException ex) {
                return;
            }
            // The active flag is false. The creation timestamp, trigger timeout and time to live
            // come straight from the bundle, and getLong yields 0 for a missing key.
            owner.getServiceClient().sendConditionalProperty(new ConditionalProperty(bundle.getString("app_id"), bundle.getString("origin"), userAttribute, bundle.getLong("creation_timestamp"), false, bundle.getString("trigger_event_name"), timedOutEvent, bundle.getLong("trigger_timeout"), triggeredEvent, bundle.getLong("time_to_live"), expiredEvent));
        }
        else {
            owner.getLog().debugLog.log("Conditional property not sent since collection is disabled");
        }
    }
}
