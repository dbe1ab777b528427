/* Stand-in for the Google Mobile Ads SDK internals (not served): the base of SafeParcel records, Play services' AbstractSafeParcelable. */
package parcels;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class ParcelableBase extends AbstractSafeParcelable {
}
