package app.net.request;

import com.google.android.gms.internal.ads.v0_2;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import ads.bridge.ci;
import ads.bridge.l21;
import ads.bridge.nu0;
import ads.bridge.qf0;
import ads.bridge.t6_2;
import ads.bridge.uj;
import ads.bridge.w_2;

/**
 * Decodes the response body to a String and hands it to the listener and then to the optional
 * callback.
 */
public final class TextRequest extends w_2 {
    public final byte[] body;
    public final Map headers;
    public final ci listener;
    /**
     * k() copies callback while holding this lock, so it reads one consistent reference.
     */
    public final Object lock = new Object();

    public ResponseRequest callback;

    public TextRequest(int method, String url, ResponseRequest callback, t6_2 errorListener, byte[] body, Map headers,
                       ci listener) {
        super(method, url, errorListener);
        this.body = body;
        this.headers = headers;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final qf0 g(l21 response) {
        String string;
        try {
            // Decodes with the charset from the Content-Type header, falling back to ISO-8859-1
            String charset = "ISO-8859-1";
            Map<String, String> headers = response.c;
            if (headers != null) {
                String contentType = (String) headers.get("Content-Type");
                if (contentType != null) {
                    String[] params = contentType.split(";", 0);
                    // Starts at 1 because params[0] is the media type. For example, "text/html;
                    // charset=UTF-8" yields "UTF-8". The key match is case-sensitive, and a value
                    // that itself contains "=" splits into more than two parts and is skipped.
                    for (int i = 1; i < params.length; i++) {
                        String[] pair = params[i].trim().split("=", 0);
                        if (pair.length == 2 && pair[0].equals("charset")) {
                            charset = pair[1];
                            break;
                        }
                    }
                }
            }
            string = new String(response.b, charset);
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name falls back to the platform default charset instead of
            // failing the request.
            string = new String(response.b);
        }

        nu0 cacheEntry = uj.a(response);
        return new qf0(string, cacheEntry);
    }

    @Override
    public final void k(Object response) {
        String data = (String) response;
        // The listener always runs first. The callback is copied under the lock but invoked
        // outside it, so a slow callback never holds the lock.
        this.listener.f(data);
        v0_2 callback;
        synchronized (this.lock) {
            callback = this.callback;
        }
        if (callback != null) {
            callback.a(data);
        }
    }

    @Override
    public final Map<String, String> getHeaders() {
        Map headers = this.headers;
        // A null headers map defers to the superclass.
        return (Map) (headers == null ? super.getHeaders() : headers);
    }

    @Override
    public final byte[] zzg() {
        byte[] body = this.body;
        // A null body defers to the superclass.
        return body == null ? super.zzg() : body;
    }
}
