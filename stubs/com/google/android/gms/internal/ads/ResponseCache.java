/* Stand-in for the Google Mobile Ads SDK internals (not served): the ad response cache and its click-URL rules. */
package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class ResponseCache {
    public final ResponseQueue queue = new ResponseQueue();
    /** Hosts (or their parent domains) whose URIs take the extra parameter. */
    public static final List<String> paramHosts = new ArrayList<>();
    /** Path fragments, one of which such a URI's path holds. */
    public static final List<String> paramPaths = new ArrayList<>();

    public static boolean matches(Uri uri, List<String> hosts, List<String> paths) {
        String host = uri.getHost();
        String path = uri.getPath();
        if (host == null || path == null) {
            return false;
        }
        boolean hostMatches = false;
        for (String h : hosts) {
            hostMatches |= host.equals(h) || host.endsWith("." + h);
        }
        for (String fragment : paths) {
            if (hostMatches && path.contains(fragment)) {
                return true;
            }
        }
        return false;
    }

    /** The URI with query parameter key set to value, replacing an earlier value. */
    public static Uri withQueryParameter(Uri uri, String key, String value) {
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (!name.equals(key)) {
                for (String old : uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, old);
                }
            }
        }
        return builder.appendQueryParameter(key, value).build();
    }
}
