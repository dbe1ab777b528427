package app.net.request;

import markers.VariantMarker;

import com.google.android.gms.internal.ads.SettableAdFuture;

/**
 * Generic subclass of SettableAdFuture that declares no fields of its own.
 */
public final class ResponseFuture<T> extends SettableAdFuture<T> {
    public ResponseFuture(VariantMarker marker) {
    }
}
