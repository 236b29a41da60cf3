/*
 * Parcelable user attribute: a named value with a timestamp and an origin. The Object-taking
 * constructors set at most one of a Long, Double or String value. getValue returns whichever typed
 * field is set, and writeToParcel emits field ids 1 to 8, which UserAttributeCreator reads back.
 */
package app.ads.task;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.*;
import com.google.android.gms.common.internal.Preconditions;

public final class UserAttribute extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<UserAttribute> CREATOR = new UserAttributeCreator();
    public final String name;
    public final String origin;
    public final String stringValue;
    public final int version;
    public final Double doubleValue;
    public final long timestamp;
    public final Long longValue;
    
    public UserAttribute(final UserAttributeData data) {
        this(data.name, data.timestamp, data.value, data.origin);
    }
    
    public UserAttribute(final String s, final long timestamp, final Object o, final String origin) {
        Preconditions.checkNotEmpty(s);
        // Attributes built here carry version 2, in which decimal values live in doubleValue.
        this.version = 2;
        this.name = s;
        this.timestamp = timestamp;
        this.origin = origin;
        // A null value is allowed and leaves all three typed fields null, so getValue later
        // returns null.
        if (o == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        }
        else if (o instanceof Long) {
            this.longValue = (Long)o;
            this.doubleValue = null;
            this.stringValue = null;
        }
        else if (o instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String)o;
        }
        else {
            // Any other type, such as Integer or Float, is rejected, so callers must widen to Long
            // or Double first.
            if (!(o instanceof Double)) {
                throw new IllegalArgumentException("User attribute given of un-supported type");
            }
            this.longValue = null;
            this.doubleValue = (Double)o;
            this.stringValue = null;
        }
    }
    
    /**
     * Builds an attribute with no value, timestamp 0 and no origin.
     */
    public UserAttribute(final String name) {
        Preconditions.checkNotEmpty(name);
        this.version = 2;
        this.name = name;
        this.timestamp = 0L;
        this.longValue = null;
        this.doubleValue = null;
        this.stringValue = null;
        this.origin = null;
    }

    /**
     * Takes the raw parcel fields without checks, so name may be null here.
     */
    public UserAttribute(final int version, final String name, final long timestamp, final Long longValue, final Float floatValue, final String stringValue, final String origin, final Double doubleValue) {
        this.version = version;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // Version 1 stored the value as a Float.
        if (version == 1) {
            Double value;
            // For example, a version 1 attribute with floatValue 1.5f gets doubleValue 1.5. For
            // version 1 the doubleValue argument is ignored.
            if (floatValue != null) {
                value = floatValue.doubleValue();
            }
            else {
                value = null;
            }
            this.doubleValue = value;
        }
        else {
            this.doubleValue = doubleValue;
        }
        this.stringValue = stringValue;
        this.origin = origin;
    }

    /**
     * Checks the Long, then the Double, then the String, so if a parcel set several of them, the
     * Long wins.
     */
    public final Object getValue() {
        final Long longValue = this.longValue;
        if (longValue != null) {
            return longValue;
        }
        final Double doubleValue = this.doubleValue;
        if (doubleValue != null) {
            return doubleValue;
        }
        final String stringValue = this.stringValue;
        if (stringValue != null) {
            return stringValue;
        }
        return null;
    }
    
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int q = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeLong(parcel, 3, this.timestamp);
        final Long longValue = this.longValue;
        if (longValue != null) {
            // Writes the header and value directly, and only when the Long is set, so a null Long
            // produces no field 4 at all.
            parcel.writeInt(8 << 16 | 4); // header: size 8, id 4
            parcel.writeLong((long)longValue);
        }
        // Passes a null Float for field 5, so decimals travel only in field 8.
        SafeParcelWriter.writeFloatObject(parcel, 5, null, false);
        SafeParcelWriter.writeString(parcel, 6, this.stringValue, false);
        SafeParcelWriter.writeString(parcel, 7, this.origin, false);
        final Double doubleValue = this.doubleValue;
        if (doubleValue != null) {
            parcel.writeInt(8 << 16 | 8); // header: size 8, id 8
            parcel.writeDouble((double)doubleValue);
        }
        SafeParcelWriter.finishObjectHeader(parcel, q);
    }
    
}
