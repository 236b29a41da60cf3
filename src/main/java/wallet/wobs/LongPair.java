/*
 * Holds two long values, start and end, written as safe-parcel fields 2 and 3 and rebuilt by
 * LongPairCreator; the no-argument constructor leaves both at 0.
 */
package wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable pair of longs.
 */
public final class LongPair extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<LongPair> CREATOR = new LongPairCreator();

    public long start;

    public long end;

    public LongPair(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        // Both values are written between beginObjectHeader and finishObjectHeader so the reader's
        // end offset covers exactly these two fields.
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeLong(dest, 2, this.start);
        SafeParcelWriter.writeLong(dest, 3, this.end);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }

    public LongPair() {
    }
}
