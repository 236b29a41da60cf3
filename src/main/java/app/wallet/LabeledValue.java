/*
 * A safe-parcelable record of an int code and two strings; writeToParcel emits them as fields 1, 2
 * and 3, which LabeledValueCreator reads back by the same ids.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LabeledValue extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<LabeledValue> CREATOR = new LabeledValueCreator();
    public int code;
    public String label;
    public String value;

    public LabeledValue() {
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        // flags is reused to hold the position returned by beginObjectHeader; finishObjectHeader
        // needs it to fill in the object's length.
        flags = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.code);
        // false means a null string is not written at all, so the reader then leaves that field
        // null.
        SafeParcelWriter.writeString(parcel, 2, this.label, false);
        SafeParcelWriter.writeString(parcel, 3, this.value, false);
        SafeParcelWriter.finishObjectHeader(parcel, flags);
    }

    public LabeledValue(int code, @RecentlyNonNull String label, @RecentlyNonNull String value) {
        this.code = code;
        this.label = label;
        this.value = value;
    }
}
