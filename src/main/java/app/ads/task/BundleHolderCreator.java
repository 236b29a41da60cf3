/*
 * Rebuilds a CharterDetailsViewModel from a SafeParcel. It walks the field headers up to the end
 * offset, keeps only field id 2 as a Bundle and skips every other id. It then wraps the Bundle,
 * which stays null when that field is absent.
 */
package app.ads.task;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BundleHolderCreator implements Parcelable.Creator
{
    public BundleHolderCreator()
    {
        super();
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            final int i = parcel.readInt();
            // The low 16 bits of each header hold the field id. Other ids are skipped by their
            // encoded size, so extra fields do not break parsing.
            if ((0xFFFF & i) != 2) {
                SafeParcelReader.skipUnknownField(parcel, i);
            } else {
                bundle = SafeParcelReader.createBundle(parcel, i);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CharterDetailsViewModel(bundle);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new CharterDetailsViewModel[n];
    }
}
