package app.net.request;

/**
 * Overload marker of the ResponseFuture constructor; never instantiated.
 */
public final class VariantMarker {
}
