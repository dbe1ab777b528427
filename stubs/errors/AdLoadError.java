/* Stand-in for the Google Mobile Ads SDK internals (not served): the legacy ad load error codes. */
package errors;

public enum AdLoadError {
    INVALID_REQUEST,
    NO_FILL,
    NETWORK_ERROR,
    INTERNAL_ERROR
}
