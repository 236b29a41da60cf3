/*
 * Holds an amount as an int code, a currency string, a double value, a description, a long
 * timestamp and an int scale. These are written as safe-parcel fields 2 through 7 in that order
 * and rebuilt by WalletAmountCreator.
 */
package wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable wallet object amount.
 */
public final class WalletAmount extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<WalletAmount> CREATOR = new WalletAmountCreator();

    public int code;

    public String currency;

    public double value;

    public String description;

    public long timestamp;

    /**
     * Defaults to -1; the full constructor overwrites it, while the no-argument constructor keeps
     * it.
     */
    public int scale = -1;

    public WalletAmount(int code, String currency, double value, String description, long timestamp, int scale) {
        this.code = code;
        this.currency = currency;
        this.value = value;
        this.description = description;
        this.timestamp = timestamp;
        this.scale = scale;
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 2, this.code);
        SafeParcelWriter.writeString(dest, 3, this.currency, false);
        SafeParcelWriter.writeDouble(dest, 4, this.value);
        SafeParcelWriter.writeString(dest, 5, this.description, false);
        SafeParcelWriter.writeLong(dest, 6, this.timestamp);
        // Field ids here must match the cases in WalletAmountCreator, or a value would be read
        // into the wrong member or skipped.
        SafeParcelWriter.writeInt(dest, 7, this.scale);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }

    /**
     * Sets code and value to -1 and keeps scale at -1, leaving currency and description null and
     * timestamp 0.
     */
    public WalletAmount() {
        this.code = -1;
        this.value = -1.0;
    }
}
