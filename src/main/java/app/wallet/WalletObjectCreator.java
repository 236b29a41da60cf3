package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.CommonWalletObject;

import app.util.SupportUtils;

/**
 * Rebuilds a WalletObject from field ids 1 to 4 and skips any other id.
 */
public final class WalletObjectCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SupportUtils.readHeader(parcel);
        // code stays 0 and the other fields stay null when their ids are absent.
        int code = 0;
        String firstText = null;
        CommonWalletObject commonObject = null;
        String secondText = null;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (0xFFFF & header) {
                case 1:
                    code = SupportUtils.readInt(parcel, header);
                    break;
                case 2:
                    firstText = SupportUtils.readString(parcel, header);
                    break;
                case 3:
                    secondText = SupportUtils.readString(parcel, header);
                    break;
                case 4:
                    commonObject = SupportUtils.readParcelable(parcel, header, CommonWalletObject.CREATOR);
                    break;
                default:
                    SupportUtils.skipField(parcel, header);
            }
        }

        SupportUtils.checkEnd(parcel, end);
        // Arguments follow field id order 1 to 4.
        return new WalletObject(code, firstText, secondText, commonObject);
    }

    @Override
    public final Object[] newArray(int size) {
        return new WalletObject[size];
    }
}
