/*
 * Supplies a value from a RequestModule according to a mode fixed at construction. Mode 0 reads
 * the module's request.h through requireValue, so a null there throws rather than being returned.
 * Any other mode returns the module's value field unchecked.
 */
package ads.bridge;

import java.util.Objects;

public final class ValueProvider implements InstanceProvider {

    public final int mode;
    public final com.facebook.appevents.RequestModule source;

    public ValueProvider(com.facebook.appevents.RequestModule source, int mode) {
        this.mode = mode;
        // Both branches store the same source; only get reads the mode.
        switch (mode) {
            case 1: {
                this.source = source;
                break;
            }

            default: {
                this.source = source;
            }
        }
    }


    // Mode 0 yields the required string value, any other mode the source's own value.
    public Object get() {
        switch (mode) {
            case 0: {
                return requireValue(source);
            }

            default:
            return source.value;
        }
    }

    public static String requireValue(com.facebook.appevents.RequestModule holder) {
        // A null h throws NullPointerException with the given message. A null holder or request
        // throws before that.
        return Objects.requireNonNull(holder.request.h, "Cannot return null from a non-@Nullable @Provides method");
    }

}
