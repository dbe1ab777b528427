/*
 * Holds an ad-unit configuration and writes it out as a safe-parcel object. Values are fixed at
 * construction. writeToParcel opens an object header and then writes each field under its own id,
 * 2 through 9, in declaration order. It then closes the header with the handle that the opening
 * call returned.
 */
package ads.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.List;

import helpers.ParcelWriter;

public final class AdConfigParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdConfigParcel> CREATOR = new AdConfigParcelCreator();
    public final String adUnitId;
    public final String adNetwork;
    public final boolean testMode;
    public final boolean debugMode;
    public final List<String> deviceIds;
    public final boolean enableCaching;
    public final boolean enableLogging;
    public final List<String> keywords;

    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.adUnitId, false);
        ParcelWriter.writeString(parcel, 3, this.adNetwork, false);
        // Each boolean is written as a header for its field id followed by the int 1 for true or 0
        // for false. For example, testMode true gives header (4, 4) and then 1. The local value is
        // reused for all four booleans.
        int value = this.testMode ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(value);
        value = this.debugMode ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(value);
        ParcelWriter.writeStringList(parcel, 6, this.deviceIds, false);
        value = this.enableCaching ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt(value);
        value = this.enableLogging ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(value);
        ParcelWriter.writeStringList(parcel, 9, this.keywords, false);
        // Takes the handle from beginObjectHeader at the top, so every field write has to stay
        // between these two calls.
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    public AdConfigParcel(String adUnitId, String adNetwork, boolean testMode, boolean debugMode, List<String> deviceIds, boolean enableCaching, boolean enableLogging, List<String> keywords) {
        this.adUnitId = adUnitId;
        this.adNetwork = adNetwork;
        this.testMode = testMode;
        this.debugMode = debugMode;
        this.deviceIds = deviceIds;
        this.enableCaching = enableCaching;
        this.enableLogging = enableLogging;
        // Only keywords turns into a new empty ArrayList when it is null. deviceIds is stored as
        // given, null included. Neither list is copied, so later changes the caller makes to
        // either list show through.
        this.keywords = keywords == null ? new ArrayList<>() : keywords;
    }
}
