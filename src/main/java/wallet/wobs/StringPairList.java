/*
 * Holds a label, a value and a list of StringPair entries, written as safe-parcel fields 2, 3 and
 * 4 and rebuilt by StringPairListCreator. The label and value are marked deprecated yet are still
 * written and read, so parcels keep carrying them.
 */
package wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable list of string pairs.
 */
public final class StringPairList extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<StringPairList> CREATOR = new StringPairListCreator();

    @Deprecated
    public String label;

    @Deprecated
    public String value;

    public ArrayList<StringPair> pairs;

    public StringPairList(String label, String value, ArrayList<StringPair> pairs) {
        this.label = label;
        this.value = value;
        this.pairs = pairs;
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, this.label, false);
        SafeParcelWriter.writeString(dest, 3, this.value, false);
        // Each StringPair in the list is written through its own writeToParcel, nested inside
        // field 4.
        SafeParcelWriter.writeTypedList(dest, 4, this.pairs, false);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
