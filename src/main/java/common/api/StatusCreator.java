/*
 * Rebuilds a Status from a parcel by reading tagged fields up to the header's end offset, then
 * passes them to the four-argument Status constructor.
 */
package common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import helper.AdLog;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = AdLog.readHeader(parcel);
        String str = null;
        PendingIntent pendingIntent = null;
        // The first constructor argument comes from field 1000 and the second from field 1. Both
        // stay 0 when absent; for example, a parcel holding only field 1 gives Status(0, value,
        // null, null).
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits hold the field id
            int i3 = (char) readInt;
            if (i3 == 1) {
                i2 = AdLog.readInt(parcel, readInt);
            } else if (i3 == 2) {
                str = AdLog.readString(parcel, readInt);
            } else if (i3 == 3) {
                // The PendingIntent is read with its own CREATOR, so it is decoded as a nested
                // parcelable.
                Parcelable.Creator<PendingIntent> creator = PendingIntent.CREATOR;
                pendingIntent = (PendingIntent) AdLog.readParcelable(parcel, readInt, creator);
            } else if (i3 != 1000) {
                // Any id other than 1, 2, 3 or 1000 is skipped by its size, so later fields are
                // still read.
                AdLog.skipField(parcel, readInt);
            } else {
                i = AdLog.readInt(parcel, readInt);
            }
        }
        AdLog.checkEnd(parcel, end);
        return new Status(i, i2, str, pendingIntent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Status[i];
    }
}
