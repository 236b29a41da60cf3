package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import app.common.internal.parcel.ParcelableBase;
import app.util.SupportUtils;

/**
 * A code with a label and a value, written under field ids 1 to 3. LabeledValueCreator reads the
 * same ids, so renumbering one side alone breaks the other.
 */
public final class LabeledValue extends ParcelableBase {
    @RecentlyNonNull
    public static final Parcelable.Creator<LabeledValue> CREATOR = new LabeledValueCreator();
    public int code;
    public String label;
    public String value;

    public LabeledValue() {
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        // flags is overwritten with beginHeader's result, which finishHeader takes to close the
        // object.
        flags = SupportUtils.beginHeader(parcel);
        SupportUtils.writeInt(parcel, 1, this.code);
        SupportUtils.writeString(parcel, 2, this.label, false);
        SupportUtils.writeString(parcel, 3, this.value, false);
        SupportUtils.finishHeader(parcel, flags);
    }

    public LabeledValue(int code, @RecentlyNonNull String label, @RecentlyNonNull String value) {
        this.code = code;
        this.label = label;
        this.value = value;
    }
}
