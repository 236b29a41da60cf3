package wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import app.common.internal.parcel.ParcelableBase;
import app.common.parcel.ParcelHelper;

/**
 * Parcelable pair of strings.
 */
public final class StringPair extends ParcelableBase {
    /**
     * StringPairListCreator passes this to rebuild each list entry.
     */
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
        // Ids 2 and 3 must match the branches in StringPairCreator; a value written under any
        // other id is skipped on read.
        int headerStart = ParcelHelper.beginObjectHeader(dest);
        ParcelHelper.writeString(dest, 2, this.label, false);
        ParcelHelper.writeString(dest, 3, this.value, false);
        ParcelHelper.finishObjectHeader(dest, headerStart);
    }
}
