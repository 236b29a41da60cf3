/*
 * Holds a label and a value string and writes them to a safe parcel as field ids 2 and 3, which
 * StringPairCreator reads back into a new instance.
 */
package wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable pair of strings.
 */
public final class StringPair extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<StringPair> CREATOR = new StringPairCreator();

    public String label;

    public String value;

    public StringPair(@RecentlyNonNull String label, @RecentlyNonNull String value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        // The start offset is kept so finishObjectHeader can go back and record the total length
        // once both strings are written.
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, this.label, false);
        SafeParcelWriter.writeString(dest, 3, this.value, false);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
