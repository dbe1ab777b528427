package ads.bridge;

import com.google.android.gms.internal.ads.AdFormat;

/** Switch lookup table indexed by the ordinals of {@link AdFormat}. */
public final class AdFormatMapping {
    /**
     * Sized by the number of AdFormat constants. Unset entries stay 0, so those ordinals match no case.
     */
    public static final int[] caseByOrdinal = new int[AdFormat.values().length];

    static {
        // Indexes 1 to 4 get case numbers 1 to 4. AdFormat needs at least five constants, or the
        // uncaught index error aborts class initialization.
        try {
            caseByOrdinal[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[4] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
