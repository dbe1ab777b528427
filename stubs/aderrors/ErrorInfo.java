/* Stand-in for the Google Mobile Ads SDK internals (not served): the legacy ad request error codes. */
package aderrors;

public enum ErrorInfo {
    INVALID_REQUEST, NO_FILL, NETWORK_ERROR, INTERNAL_ERROR
}
