/* Stand-in for the Google Mobile Ads SDK internals (not served): the creator that reads back what AdConfigParcel.writeToParcel wrote. */
package ads.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdConfigParcelCreator implements Parcelable.Creator<AdConfigParcel> {
    @Override
    public AdConfigParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String adUnitId = null;
        String adNetwork = null;
        boolean[] flags = new boolean[9];
        List<String> deviceIds = null;
        List<String> keywords = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = SafeParcelReader.getFieldId(header);
            if (id == 2) {
                adUnitId = SafeParcelReader.createString(parcel, header);
            } else if (id == 3) {
                adNetwork = SafeParcelReader.createString(parcel, header);
            } else if (id == 4 || id == 5 || id == 7 || id == 8) {
                flags[id] = SafeParcelReader.readBoolean(parcel, header);
            } else if (id == 6) {
                deviceIds = SafeParcelReader.createStringList(parcel, header);
            } else if (id == 9) {
                keywords = SafeParcelReader.createStringList(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdConfigParcel(adUnitId, adNetwork, flags[4], flags[5], deviceIds, flags[7], flags[8], keywords);
    }

    @Override
    public AdConfigParcel[] newArray(int size) {
        return new AdConfigParcel[size];
    }
}
