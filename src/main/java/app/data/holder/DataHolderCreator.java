package app.data.holder;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

import app.common.parcel.io.ParcelReader;

public final class DataHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end marks the position just past this object, and the loop stops there.
        int end = ParcelReader.validateObjectHeader(parcel);
        String[] columns = null;
        CursorWindow[] windows = null;
        Bundle bundle = null;
        int statusCode = 0;
        int versionCode = 0;
        // Fields may arrive in any order, and any field absent from the parcel keeps its null or 0
        // default.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            int fieldId = 0xffff & header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 1000) {
                                // Skipping by header keeps the reader aligned when an id is not
                                // recognized.
                                ParcelReader.skipUnknownField(parcel, header);
                            } else {
                                versionCode = ParcelReader.readInt(parcel, header);
                            }
                        } else {
                            bundle = ParcelReader.createBundle(parcel, header);
                        }
                    } else {
                        statusCode = ParcelReader.readInt(parcel, header);
                    }
                } else {
                    windows = ParcelReader.createTypedArray(parcel, header, CursorWindow.CREATOR);
                }
            } else {
                columns = ParcelReader.createStringArray(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        DataHolder dataHolder = new DataHolder(versionCode, columns, windows, statusCode, bundle);
        // map each column name to its index
        dataHolder.q = new Bundle();
        int columnIndex = 0;
        while (true) {
            String[] columnNames = dataHolder.d;
            if (columnIndex >= columnNames.length) {
                break;
            }
            // If a name appears twice, its last index wins because putInt overwrites.
            dataHolder.q.putInt(columnNames[columnIndex], columnIndex);
            columnIndex++;
        }
        // record the starting row offset of each cursor window
        dataHolder.i2 = new int[dataHolder.x.length];
        int rowOffset = 0;
        for (int windowIndex = 0; windowIndex < dataHolder.x.length; windowIndex++) {
            dataHolder.i2[windowIndex] = rowOffset;
            // Adds only the rows past the running total, so overlapping rows count once. Example:
            // windows starting at 0 with 10 rows and at 8 with 7 rows get offsets 0 and 10, and
            // the total becomes 10 + 7 - (10 - 8) = 15.
            rowOffset += dataHolder.x[windowIndex].getNumRows() - (rowOffset - dataHolder.x[windowIndex].getStartPosition());
        }
        return dataHolder;
    }

    @Override
    public final Object[] newArray(int i) {
        return new DataHolder[i];
    }
}
