/* Stand-in for the Google Mobile Ads SDK internals (not served): one scanned piece of screen content with its fingerprint. */
package com.google.android.gms.internal.ads;

import java.util.Locale;

public class FetchedContent {
    public final Object contentLock = new Object();
    public int contentScore;
    public String fingerprint;
    public String otherFingerprint;
    public String verticalHash;
    public int textCount;
    private final int maxTexts;
    private final StringBuilder text = new StringBuilder();

    public FetchedContent(int maxTexts, int b, int c, int d, int e, int f, int h, boolean i) {
        this.maxTexts = maxTexts;
    }

    public void add(String piece) {
        synchronized (contentLock) {
            if (textCount < maxTexts) {
                text.append(piece).append(' ');
                textCount++;
            }
        }
    }

    /** Scores the content by its length and takes its fingerprints. */
    public void computeFingerprints() {
        synchronized (contentLock) {
            String all = text.toString().trim();
            contentScore = all.length();
            fingerprint = all.isEmpty() ? null : Integer.toHexString(all.hashCode());
            otherFingerprint = all.isEmpty() ? null : Integer.toHexString(all.toLowerCase(Locale.ROOT).hashCode());
            verticalHash = all.isEmpty() ? null : Integer.toHexString(all.split(" ")[0].hashCode());
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FetchedContent && fingerprint != null && fingerprint.equals(((FetchedContent) other).fingerprint);
    }

    @Override
    public int hashCode() {
        return fingerprint == null ? 0 : fingerprint.hashCode();
    }
}
