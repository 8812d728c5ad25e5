/*
 * Rebuilds a Scope from a parcel by reading tagged fields until the end offset returned by
 * readHeader. Field 1 is read as an int and field 2 as a string. Every other id is skipped, so
 * unknown fields do not stop decoding.
 */
package common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import helper.AdLog;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = AdLog.readHeader(parcel);
        String str = null;
        // Absent fields keep these defaults, so a parcel without field 2 yields a Scope with a
        // null string.
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits hold the field id
            int i2 = (char) readInt;
            if (i2 != 1) {
                if (i2 != 2) {
                    AdLog.skipField(parcel, readInt);
                } else {
                    str = AdLog.readString(parcel, readInt);
                }
            } else {
                i = AdLog.readInt(parcel, readInt);
            }
        }
        // Called after the loop with the same end offset the header gave.
        AdLog.checkEnd(parcel, end);
        return new Scope(i, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Scope[i];
    }
}
