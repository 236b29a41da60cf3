/*
 * Value holder for a user attribute tied to an app id. The constructor requires a non-empty app id
 * and name and a non-null value, while the origin may be null. UserAttribute can be built from it,
 * which drops the app id.
 */
package app.ads.task;

import com.google.android.gms.common.internal.Preconditions;

public final class UserAttributeData
{
    public final String appId;
    public final String origin;
    public final String name;
    public final long timestamp;
    public final Object value;
    
    public UserAttributeData(final String appId, final String origin, final String name, final long timestamp, final Object value) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotNull(value);
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
    }
}
