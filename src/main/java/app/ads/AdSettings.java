/*
 * Holds the on/off flag for each ad format and a numeric value per format as one value object,
 * with field-by-field equality, a 31-based hash and a readable dump. The ten-argument constructor
 * lets a caller pass only some arguments and take defaults for the rest, chosen by a bit mask. The
 * no-argument constructor routes through it with every bit set, so a fresh instance carries only
 * defaults.
 */
package app.ads;

public final class AdSettings {
    public int allAd;

    public int bannerAd;

    public int fullAd;

    public int nativeAd;

    public int openAd;

    public int openValue;

    public int fullValue;
    public int bannerValue;

    public int nativeValue;

    // Each set bit in mask replaces the matching argument with its default value.
    public AdSettings(int allAd, int openAd, int fullAd, int bannerAd, int nativeAd, int openValue, int fullValue, int bannerValue, int nativeValue, int mask) {
        // Bits 1, 2, 4, 8 and 16 map to the five flag arguments in parameter order, and 32 through
        // 256 map to the four values. For example, mask 6 (2 + 4) resets openAd and fullAd to 1
        // and keeps the other seven arguments as passed.
        this.allAd = (mask & 1) != 0 ? 1 : allAd;
        this.openAd = (mask & 2) != 0 ? 1 : openAd;
        this.fullAd = (mask & 4) != 0 ? 1 : fullAd;
        this.bannerAd = (mask & 8) != 0 ? 1 : bannerAd;
        this.nativeAd = (mask & 16) != 0 ? 1 : nativeAd;
        // The value fields default to 13, 10, 15 and 15 rather than 1.
        this.openValue = (mask & 32) != 0 ? 13 : openValue;
        this.fullValue = (mask & 64) != 0 ? 10 : fullValue;
        this.bannerValue = (mask & 128) != 0 ? 15 : bannerValue;
        this.nativeValue = (mask & 256) != 0 ? 15 : nativeValue;
    }

    public AdSettings() {
        // 511 is the sum of all nine bits, so every argument is replaced and the zeros passed here
        // are never used: each flag becomes 1, and the values become 13, 10, 15 and 15.
        this(0, 0, 0, 0, 0, 0, 0, 0, 0, 511);
    }

    /**
     * Equal only to another AdSettings whose nine int fields all match; the checks stop at the
     * first difference.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdSettings)) {
            return false;
        }
        AdSettings other = (AdSettings) o;
        if (allAd != other.allAd) {
            return false;
        }
        if (openAd != other.openAd) {
            return false;
        }
        if (fullAd != other.fullAd) {
            return false;
        }
        if (bannerAd != other.bannerAd) {
            return false;
        }
        if (nativeAd != other.nativeAd) {
            return false;
        }
        if (openValue != other.openValue) {
            return false;
        }
        if (fullValue != other.fullValue) {
            return false;
        }
        if (bannerValue != other.bannerValue) {
            return false;
        }
        return nativeValue == other.nativeValue;
    }

    public final int hashCode() {
        // Folds the same nine fields that equals compares with multiplier 31, wrapping silently on
        // int overflow, so equal objects always hash alike.
        return (((((((allAd * 31 + openAd) * 31 + fullAd) * 31 + bannerAd) * 31 + nativeAd) * 31 + openValue) * 31 + fullValue) * 31 + bannerValue) * 31 + nativeValue;
    }

    public final String toString() {
        // Output begins with the literal AppAdManager( and lists the fields in constructor order,
        // for example AppAdManager(allAd=1, openAd=1, ..., nativeValue=15) for the defaults.
        StringBuilder builder = new StringBuilder("AppAdManager(allAd=");
        builder.append(allAd);
        builder.append(", openAd=");
        builder.append(openAd);
        builder.append(", fullAd=");
        builder.append(fullAd);
        builder.append(", bannerAd=");
        builder.append(bannerAd);
        builder.append(", nativeAd=");
        builder.append(nativeAd);
        builder.append(", openValue=");
        builder.append(openValue);
        builder.append(", fullValue=");
        builder.append(fullValue);
        builder.append(", bannerValue=");
        builder.append(bannerValue);
        builder.append(", nativeValue=");
        builder.append(nativeValue);
        builder.append(')');
        return builder.toString();
    }
}
