package wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import app.common.internal.parcel.ParcelableBase;
import app.common.parcel.ParcelHelper;

/**
 * Parcelable pair of texts.
 */
public final class TextPair extends ParcelableBase {
    /**
     * Read back for WalletDetails ids 5 and 6 and for CommonWalletObject ids 18 and 20.
     */
    @RecentlyNonNull
    public static final Parcelable.Creator<TextPair> CREATOR = new TextPairCreator();

    public String label;

    public String value;

    public TextPair(@RecentlyNonNull String label, @RecentlyNonNull String value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        // Ids 2 and 3 must match TextPairCreator. An absent id reads back as null.
        int headerStart = ParcelHelper.beginObjectHeader(dest);
        ParcelHelper.writeString(dest, 2, this.label, false);
        ParcelHelper.writeString(dest, 3, this.value, false);
        ParcelHelper.finishObjectHeader(dest, headerStart);
    }

    /**
     * The no-arg form leaves both fields null, unlike the annotated constructor.
     */
    public TextPair() {
    }
}
