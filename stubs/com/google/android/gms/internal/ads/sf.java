/* Stand-in for the Google Mobile Ads SDK internals (not served): one scanned piece of screen content with its fingerprint. */
package com.google.android.gms.internal.ads;

import java.util.Locale;

public class sf {
    public final Object g = new Object();
    public int n;
    public String o;
    public String p;
    public String q;
    public int k;
    private final int maxTexts;
    private final StringBuilder text = new StringBuilder();

    public sf(int maxTexts, int b, int c, int d, int e, int f, int h, boolean i) {
        this.maxTexts = maxTexts;
    }

    public void add(String piece) {
        synchronized (g) {
            if (k < maxTexts) {
                text.append(piece).append(' ');
                k++;
            }
        }
    }

    /** Scores the content by its length and takes its fingerprints. */
    public void d() {
        synchronized (g) {
            String all = text.toString().trim();
            n = all.length();
            o = all.isEmpty() ? null : Integer.toHexString(all.hashCode());
            p = all.isEmpty() ? null : Integer.toHexString(all.toLowerCase(Locale.ROOT).hashCode());
            q = all.isEmpty() ? null : Integer.toHexString(all.split(" ")[0].hashCode());
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof sf && o != null && o.equals(((sf) other).o);
    }

    @Override
    public int hashCode() {
        return o == null ? 0 : o.hashCode();
    }
}
