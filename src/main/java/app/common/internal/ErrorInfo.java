/*
 * Parcelable pairing of an int error code and a message. It has value equality, a "code:message"
 * string form, and safe-parcel writing under field ids 1 and 2.
 */
package app.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.*;
import com.google.android.gms.common.internal.Objects;

/**
 * Parcelable pair of an error code and a message.
 */
public class ErrorInfo extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<ErrorInfo> CREATOR = new ValueCreator();
    public final int errorCode;
    public final String message;

    public ErrorInfo(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ErrorInfo)) {
            return false;
        } else {
            ErrorInfo that = (ErrorInfo) other;
            // Objects.equal compares messages null-safely, so two null messages match.
            return that.errorCode == this.errorCode && Objects.equal(that.message, this.message);
        }
    }

    @Override
    public int hashCode() {
        // Hashing only the code keeps hashCode consistent with equals, since equal objects always
        // share a code.
        return this.errorCode;
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        int code = this.errorCode;
        String text = this.message;
        // Capacity is 12 characters for the code and colon plus the message length. A null message
        // prints as null, and code 7 with message timeout gives 7:timeout.
        return new StringBuilder((12 + String.valueOf(text).length())).append(code).append(":").append(text).toString();
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.errorCode);
        SafeParcelWriter.writeString(parcel, 2, this.message, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
