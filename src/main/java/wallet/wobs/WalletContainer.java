/*
 * Holds a title, a WalletAmount and a LongPair range, written as safe-parcel fields 2, 3 and 5 and
 * rebuilt by WalletContainerCreator; id 4 is neither written nor read.
 */
package wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable container of a title, an amount and a range.
 */
public final class WalletContainer extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<WalletContainer> CREATOR = new WalletContainerCreator();

    public String title;

    public WalletAmount amount;

    @Deprecated
    public LongPair range;

    public WalletContainer(String title, WalletAmount amount, LongPair range) {
        this.title = title;
        this.amount = amount;
        this.range = range;
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, this.title, false);
        // The amount is written inside field 3 through WalletAmount's own writeToParcel, passing
        // on the caller's flags.
        SafeParcelWriter.writeParcelable(dest, 3, this.amount, flags, false);
        SafeParcelWriter.writeParcelable(dest, 5, this.range, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }

    /**
     * Leaves all three fields null.
     */
    public WalletContainer() {
    }
}
