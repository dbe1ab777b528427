/*
 * Groups a request object, a Context and a Uri into one UriOpenCapture value, storing all three as
 * given, and does nothing else.
 */
package app.net.request;

import android.content.Context;
import android.net.Uri;

import ads.bridge.UriOpenCapture;

public final class ContextUriHolder implements UriOpenCapture {
    public final com.google.android.gms.internal.ads.i_2 request;
    public final Context context;
    public final Uri uri;

    public ContextUriHolder(com.google.android.gms.internal.ads.i_2 request, Context context, Uri uri) {
        this.request = request;
        this.context = context;
        this.uri = uri;
    }
}
