/*
 * Immutable event record of name, parameters, origin and timestamp that crosses processes as a
 * SafeParcel. EventDataCreator reads back the same field ids 2 to 5 that writeToParcel writes. The
 * copy constructor keeps every field except the timestamp, which it replaces.
 */
package app.ads.task;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.*;
import com.google.android.gms.common.internal.Preconditions;
import util.strings.LogHelper;

public final class EventData extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<EventData> CREATOR = new EventDataCreator();
    public final String name;
    public final CharterDetailsViewModel params;
    public final String origin;
    public final long timestamp;
    
    public EventData(final String name, final CharterDetailsViewModel params, final String origin, final long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }
    
    public EventData(final EventData eventData, final long timestamp) {
        // A null source throws here. The params reference is shared with the source, not
        // duplicated.
        Preconditions.checkNotNull(eventData);
        this.name = eventData.name;
        this.params = eventData.params;
        this.origin = eventData.origin;
        this.timestamp = timestamp;
    }

    public String toString() {
        final String origin = this.origin;
        final String name = this.name;
        final String value = String.valueOf(this.params);
        // Pre-sizes the builder from the lengths of the params text, the name and the origin plus
        // a fixed amount for the labels, and produces text of the form origin=X,name=Y,params=Z.
        return LogHelper.appendAndBuild(LogHelper.startBuilder(value.length() + LogHelper.lengthWith(name, LogHelper.lengthWith(origin, 21)), "origin=", origin, ",name=", name), ",params=", value);
    }

    public void writeToParcel(final Parcel parcel, final int n) {
        // beginObjectHeader reserves a header whose size finishObjectHeader fills in once all
        // fields are written, so these two calls must bracket every write.
        final int q = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.params, n, false);
        SafeParcelWriter.writeString(parcel, 4, this.origin, false);
        SafeParcelWriter.writeLong(parcel, 5, this.timestamp);
        SafeParcelWriter.finishObjectHeader(parcel, q);
    }
}
