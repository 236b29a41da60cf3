/*
 * Wraps one Bundle so it can cross a Parcel as a safe parcelable, with writing and reading
 * agreeing on field id 2.
 */
package app.ads.task;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The parameters of an EventData: a parcelable holder of one Bundle, written under field id 2 (the
 * id BundleHolderCreator reads).
 */
public final class CharterDetailsViewModel extends AbstractSafeParcelable {
    /**
     * Parcel readers look up this static CREATOR, which must read the same field id that
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<CharterDetailsViewModel> CREATOR = new BundleHolderCreator();
    public final Bundle bundle;

    public CharterDetailsViewModel(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public String toString() {
        return String.valueOf(this.bundle);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The header reserves space for the object's length, which finishObjectHeader fills in
        // once the bundle is written. With false as the last argument, a null bundle writes no
        // field.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 2, this.bundle, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
