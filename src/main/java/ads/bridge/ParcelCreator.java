/*
 * Rebuilds a TextValueParcel from a safe-parcel. It validates the object header to get the end
 * position, then reads field headers until that position. Field 2 becomes the text and field 3 the
 * int value, and any other id is skipped. A missing field leaves text null or value 0.
 */
package ads.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator implements Parcelable.Creator {

    public final Object createFromParcel(Parcel parcel) {
        String text = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int value = 0;
        // A repeated field id overwrites the earlier read. ensureAtEnd after the loop checks that
        // reading stopped exactly at end.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = SafeParcelReader.getFieldId(header);
            switch (fieldId) {
                case 2: {
                    text = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 3: {
                    value = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }

            }

        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TextValueParcel(text, value);
    }

    public final Object[] newArray(int size) {
        return new TextValueParcel[size];
    }
}
