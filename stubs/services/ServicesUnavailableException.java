/* Stand-in for Google Play services (not served): thrown when the services are not available. */
package services;

public class ServicesUnavailableException extends Exception {
}
