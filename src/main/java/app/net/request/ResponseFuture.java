package app.net.request;

import com.google.android.gms.internal.ads.SettableAdFuture;

import markers.VariantMarker;

/**
 * Generic subclass of SettableAdFuture that declares no fields of its own.
 */
public final class ResponseFuture<T> extends SettableAdFuture<T> {
    public ResponseFuture(VariantMarker marker) {
    }
}
