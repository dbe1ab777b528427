/* Stand-in for the Google Mobile Ads SDK internals (not served): the base of SafeParcel records. */
package parcels;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
