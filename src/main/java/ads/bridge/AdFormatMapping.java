package ads.bridge;

import com.google.android.gms.internal.ads.ff;

/** Switch lookup table indexed by the ordinals of {@link ff}. */
public final class AdFormatMapping {
    /**
     * Sized by the number of ff constants. Unset entries stay 0, so those ordinals match no case.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$ads$ff = new int[ff.values().length];

    static {
        // Indexes 1 to 4 get case numbers 1 to 4. ff needs at least five constants, or the
        // uncaught index error aborts class initialization.
        try {
            $SwitchMap$com$google$android$gms$internal$ads$ff[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$ads$ff[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$ads$ff[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$ads$ff[4] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
