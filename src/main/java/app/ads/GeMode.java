/*
 * Value object pairing a display text with a selected flag, compared and hashed on both fields.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;


public final class GeMode {
    
    public boolean isSelect;
    public String itemText;
    /**
     * Gives empty text and an unselected state.
     */
    public GeMode() {
        this.itemText = "";
        this.isSelect = false;
    }

    public GeMode(String itemText, boolean isSelect) {
        // Throws at once when itemText is null.
        Intrinsics.checkNotNullParameter(itemText, "itemText");
        this.itemText = itemText;
        this.isSelect = isSelect;
    }

    public final boolean equals(Object other) {
        // The same reference short-circuits to true; otherwise both the text and the flag must
        // match.
        if (this != other) {
            if (!(other instanceof GeMode)) {
                return false;
            }

            GeMode otherMode = (GeMode)other;
            if (!Intrinsics.areEqual(this.itemText, otherMode.itemText)) {
                return false;
            }

            if (this.isSelect != otherMode.isSelect) {
                return false;
            }
        }

        return true;
    }

    public final int hashCode() {
        int textHash = this.itemText.hashCode();
        int selectHash = this.isSelect ? 1 : 0;

        // Example: "a" hashes to 97, so a selected "a" gives 97 × 31 + 1 = 3008 and an unselected
        // one gives 3007.
        return textHash * 31 + selectHash;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("GeMode(itemText=");
        builder.append(this.itemText);
        builder.append(", isSelect=");
        builder.append(this.isSelect);
        builder.append(')');
        return builder.toString();
    }
}
