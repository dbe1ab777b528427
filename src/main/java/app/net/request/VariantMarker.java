package app.net.request;

/**
 * Overload marker of the ResponseRequest constructor; never instantiated.
 */
public final class VariantMarker {
}
