/*
 * Rebuilds a DataHolder from a safe-parcel. The object header gives the end of the payload, and a
 * loop reads one tagged field at a time, keeping column names, cursor windows, a status code and a
 * bundle. Fields it does not recognise are skipped, and the read position must land exactly on the
 * end before the holder is built.
 */
package app.data.holder;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DataHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the absolute parcel position where this object's payload ends, so
        // the loop reads only its own fields.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel keeps these defaults; for example, a parcel holding only
        // field 1 yields null windows and status 0.
        String[] columns = null;
        CursorWindow[] windows = null;
        Bundle bundle = null;
        int statusCode = 0;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            int fieldId = 0xffff & header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 1000) {
                                // The header carries the field's size, which lets the reader jump
                                // past an unrecognised id to the next header.
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                versionCode = SafeParcelReader.readInt(parcel, header);
                            }
                        } else {
                            bundle = SafeParcelReader.createBundle(parcel, header);
                        }
                    } else {
                        statusCode = SafeParcelReader.readInt(parcel, header);
                    }
                } else {
                    windows = SafeParcelReader.createTypedArray(parcel, header, CursorWindow.CREATOR);
                }
            } else {
                columns = SafeParcelReader.createStringArray(parcel, header);
            }
        }
        // This fails when reading stopped short of or past the end found from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The public constructor maps each column name to its index and records the starting row
        // offset of each cursor window (validateContents); it always sets version code 1.
        return new DataHolder(columns, windows, statusCode, bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        // Only array storage is created here, with every slot null.
        return new DataHolder[i];
    }
}
