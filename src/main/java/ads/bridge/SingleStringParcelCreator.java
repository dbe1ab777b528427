/*
 * Rebuilds a SingleStringHolder from a parcel in the SafeParcelable layout. validateObjectHeader
 * gives the end offset, and each field header is read until that offset. Field 15 is taken as the
 * string, every other field is skipped, and ensureAtEnd checks that reading stopped exactly at the
 * end.
 */
package ads.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SingleStringParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            if (SafeParcelReader.getFieldId(header) != 15) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // A later field 15 overwrites an earlier one; with none, the holder gets null.
                value = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SingleStringHolder(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SingleStringHolder[size];
    }
}
