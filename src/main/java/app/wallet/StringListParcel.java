/*
 * A safe-parcelable wrapper for one ArrayList of strings, written as field 1 and read back by
 * StringListCreator.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringListParcel extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<StringListParcel> CREATOR = new StringListCreator();
    public ArrayList<String> strings;

    public StringListParcel() {
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        flags = SafeParcelWriter.beginObjectHeader(parcel);
        // false means a null list is not written, so a round trip returns a null list rather than
        // an empty one.
        SafeParcelWriter.writeStringList(parcel, 1, this.strings, false);
        SafeParcelWriter.finishObjectHeader(parcel, flags);
    }

    public StringListParcel(ArrayList<String> strings) {
        this.strings = strings;
    }
}
