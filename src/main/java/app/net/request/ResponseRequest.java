package app.net.request;

import app.net.request.h_2;

import com.google.android.gms.internal.ads.v0_2;

/**
 * Generic subclass of v0_2 that declares no fields of its own.
 */
public final class ResponseRequest<T> extends v0_2<T> {
    public ResponseRequest(h_2 callback) {
    }
}
