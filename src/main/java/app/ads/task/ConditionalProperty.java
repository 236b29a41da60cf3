package app.ads.task;

/**
 * A conditional user property: the attribute set once the trigger event comes (within the trigger
 * timeout), with the events logged when it is triggered, times out or expires (after its time to
 * live), as ConditionalPropertyReplay builds it from a bundle.
 */
public final class ConditionalProperty {
    public final String appId;
    public final String origin;
    public final UserAttribute attribute;
    public final long creationTimestamp;
    public final boolean active;
    public final String triggerEventName;
    public final EventData timedOutEvent;
    public final long triggerTimeout;
    public final EventData triggeredEvent;
    public final long timeToLive;
    public final EventData expiredEvent;

    public ConditionalProperty(String appId, String origin, UserAttribute attribute, long creationTimestamp,
            boolean active, String triggerEventName, EventData timedOutEvent, long triggerTimeout,
            EventData triggeredEvent, long timeToLive, EventData expiredEvent) {
        this.appId = appId;
        this.origin = origin;
        this.attribute = attribute;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
}
