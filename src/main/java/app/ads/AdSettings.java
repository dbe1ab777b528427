package app.ads;

/**
 * Ad switches and values. The ad managers treat a switch as on only when it equals 1. The fields
 * are mutable, so changing one after using the object as a hash key changes its hashCode.
 */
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
        // Bits follow the parameter order, from allAd (1) to nativeValue (256). For example, mask
        // 96 (32+64) gives openValue 13 and fullValue 10 and keeps the passed arguments for every
        // other field.
        int allAdValue = (mask & 1) != 0 ? 1 : allAd;
        int openAdValue = (mask & 2) != 0 ? 1 : openAd;
        int fullAdValue = (mask & 4) != 0 ? 1 : fullAd;
        int bannerAdValue = (mask & 8) != 0 ? 1 : bannerAd;
        int nativeAdValue = (mask & 16) != 0 ? 1 : nativeAd;
        int openValueValue = (mask & 32) != 0 ? 13 : openValue;
        int fullValueValue = (mask & 64) != 0 ? 10 : fullValue;
        int bannerValueValue = (mask & 128) != 0 ? 15 : bannerValue;
        int nativeValueValue = (mask & 256) != 0 ? 15 : nativeValue;

        this.allAd = allAdValue;
        this.openAd = openAdValue;
        this.fullAd = fullAdValue;
        this.bannerAd = bannerAdValue;
        this.nativeAd = nativeAdValue;
        this.openValue = openValueValue;
        this.fullValue = fullValueValue;
        this.bannerValue = bannerValueValue;
        this.nativeValue = nativeValueValue;
    }

    /**
     * 511 sets all nine bits, so every field takes its default and the zeros are ignored. The five
     * switches become 1, openValue 13, fullValue 10, bannerValue 15 and nativeValue 15.
     */
    public AdSettings() {
        this(0, 0, 0, 0, 0, 0, 0, 0, 0, 511);
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdSettings)) {
            return false;
        }
        AdSettings objConfig = (AdSettings) o;
        if (allAd != objConfig.allAd) {
            return false;
        }
        if (openAd != objConfig.openAd) {
            return false;
        }
        if (fullAd != objConfig.fullAd) {
            return false;
        }
        if (bannerAd != objConfig.bannerAd) {
            return false;
        }
        if (nativeAd != objConfig.nativeAd) {
            return false;
        }
        if (openValue != objConfig.openValue) {
            return false;
        }
        if (fullValue != objConfig.fullValue) {
            return false;
        }
        if (bannerValue != objConfig.bannerValue) {
            return false;
        }
        return nativeValue == objConfig.nativeValue;
    }

    /**
     * Uses the same nine fields as equals, so equal settings hash equally. Overflow simply wraps.
     */
    public final int hashCode() {
        return (((((((allAd * 31 + openAd) * 31 + fullAd) * 31 + bannerAd) * 31 + nativeAd) * 31 + openValue) * 31 + fullValue) * 31 + bannerValue) * 31 + nativeValue;
    }

    public final String toString() {
        StringBuilder item = new StringBuilder("AppAdManager(allAd=");
        item.append(allAd);
        item.append(", openAd=");
        item.append(openAd);
        item.append(", fullAd=");
        item.append(fullAd);
        item.append(", bannerAd=");
        item.append(bannerAd);
        item.append(", nativeAd=");
        item.append(nativeAd);
        item.append(", openValue=");
        item.append(openValue);
        item.append(", fullValue=");
        item.append(fullValue);
        item.append(", bannerValue=");
        item.append(bannerValue);
        item.append(", nativeValue=");
        item.append(nativeValue);
        item.append(')');
        return item.toString();
    }
}
