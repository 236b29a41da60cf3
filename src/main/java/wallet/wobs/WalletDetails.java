/*
 * Holds a title, a subtitle, a LongPair range and two TextPair values, written as safe-parcel
 * fields 2 through 6 and rebuilt by WalletDetailsCreator. The two TextPair fields are deprecated
 * but still written and read, so their values survive a round trip.
 */
package wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable wallet object details.
 */
public final class WalletDetails extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<WalletDetails> CREATOR = new WalletDetailsCreator();

    public String title;

    public String subtitle;

    public LongPair range;

    @Deprecated
    public TextPair primary;

    @Deprecated
    public TextPair secondary;

    public WalletDetails(String title, String subtitle, LongPair range, TextPair primary, TextPair secondary) {
        this.title = title;
        this.subtitle = subtitle;
        this.range = range;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, this.title, false);
        SafeParcelWriter.writeString(dest, 3, this.subtitle, false);
        // Each nested parcelable is written inside its own field with its own object header, so
        // the reader can hand it to LongPair.CREATOR or TextPair.CREATOR.
        SafeParcelWriter.writeParcelable(dest, 4, this.range, flags, false);
        SafeParcelWriter.writeParcelable(dest, 5, this.primary, flags, false);
        SafeParcelWriter.writeParcelable(dest, 6, this.secondary, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
