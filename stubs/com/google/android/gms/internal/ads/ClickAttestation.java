/* Stand-in for the Google Mobile Ads SDK internals (not served): the click attestation of an ad: expands its tracking URLs and pings them. */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ClickAttestation {
    public Context context;
    public Object adResponse;
    public Ad ad = new Ad();
    public Expander expander = new Expander();
    public Pinger pinger = new Pinger();

    public static class Ad {
        public List<String> trackingUrls = new ArrayList<>();
    }

    public static class Expander {
        /** Puts the attestation token into each URL that asks for it. */
        public List<String> expand(Object response, Ad ad, boolean click, String prefix, String token, List<String> urls) {
            List<String> out = new ArrayList<>();
            for (String url : urls) {
                out.add(url.replace("@gw_attok@", prefix + token));
            }
            return out;
        }
    }

    public static class Pinger {
        public final List<String> sent = new ArrayList<>();

        public void sendPings(List<String> urls, int mode) {
            sent.addAll(urls);
        }
    }
}
