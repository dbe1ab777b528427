/* Stand-in for the Google Mobile Ads SDK internals (not served): the SDK's utility holder: the main-thread handler. */
package ads.bridge;

import android.os.Handler;
import android.os.Looper;

import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;

public final class AdUtil {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AdUtil() {
    }

    /** The SHA-256 of the text as hex. */
    public static String digest(String text) {
        return Hashing.sha256().hashString(text, StandardCharsets.UTF_8).toString();
    }
}
