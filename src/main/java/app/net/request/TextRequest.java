/*
 * Implements a Volley request that decodes the response body as text and hands it to a
 * ResponseFuture callback. Volley first calls parseNetworkResponse to turn bytes into a String and
 * a cache entry, then calls deliverResponse, which logs the body through NetworkLogger and
 * completes the callback. A supplied body or header map replaces Volley's defaults.
 */
package app.net.request;

import com.google.android.gms.internal.ads.SettableAdFuture;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import ads.bridge.NetworkLogger;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

public final class TextRequest extends Request {
    public final byte[] body;
    public final Map headers;
    public final NetworkLogger listener;
    /**
     * deliverResponse() copies callback while holding this lock, so it reads one consistent reference.
     */
    public final Object lock = new Object();

    /**
     * Not final and read only under lock; when it is null, the parsed body is logged but passed to
     * no one.
     */
    public ResponseFuture callback;

    public TextRequest(int method, String url, ResponseFuture callback, Response.ErrorListener errorListener, byte[] body, Map headers,
                       NetworkLogger listener) {
        super(method, url, errorListener);
        this.body = body;
        this.headers = headers;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        String string;
        try {
            // Decodes with the charset from the Content-Type header, falling back to ISO-8859-1
            String charset = "ISO-8859-1";
            Map<String, String> headers = response.headers;
            if (headers != null) {
                String contentType = headers.get("Content-Type");
                if (contentType != null) {
                    // Only parameters after the first ';' are scanned. "text/html; charset=UTF-8"
                    // splits into "text/html" and " charset=UTF-8", which trims to the pair
                    // charset and UTF-8. The key match is case-sensitive, so "Charset=" is
                    // ignored.
                    String[] params = contentType.split(";", 0);
                    for (int i = 1; i < params.length; i++) {
                        String[] pair = params[i].trim().split("=", 0);
                        if (pair.length == 2 && pair[0].equals("charset")) {
                            charset = pair[1];
                            break;
                        }
                    }
                }
            }
            string = new String(response.data, charset);
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name falls back to the platform default charset.
            string = new String(response.data);
        }

        // Cache metadata is derived from the response headers and returned together with the
        // decoded string.
        Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
        return Response.success(string, cacheEntry);
    }

    @Override
    public final void deliverResponse(Object response) {
        String data = (String) response;
        // The body is logged before the callback check, so it is logged even when no callback is
        // set.
        this.listener.logResponseBody(data);
        SettableAdFuture callback;
        synchronized (this.lock) {
            callback = this.callback;
        }
        if (callback != null) {
            callback.setValue(data);
        }
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        // A null map falls back to Volley's default headers, and a supplied map is returned as
        // given.
        return this.headers == null ? super.getHeaders() : this.headers;
    }

    @Override
    public final byte[] getBody() throws AuthFailureError {
        // A null body likewise defers to Volley's default body handling.
        return this.body == null ? super.getBody() : this.body;
    }
}
