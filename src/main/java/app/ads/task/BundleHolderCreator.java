package app.ads.task;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import support.core.shared.util.ParcelUtils;

/**
 * Builds a CharterDetailsViewModel from field 2, a bundle. Other ids are skipped, and the bundle
 * stays null if field 2 is absent.
 */
public final class BundleHolderCreator implements Parcelable.Creator
{
    public BundleHolderCreator()
    {
        super();
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelUtils.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            final int i = parcel.readInt();
            if ((0xFFFF & i) != 2) {
                ParcelUtils.skipUnknownField(parcel, i);
            } else {
                bundle = ParcelUtils.createBundle(parcel, i);
            }
        }
        ParcelUtils.ensureAtEnd(parcel, end);
        return new CharterDetailsViewModel(bundle);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new CharterDetailsViewModel[n];
    }
}
