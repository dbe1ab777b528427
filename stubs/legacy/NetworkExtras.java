/* Stand-in for the legacy Google Mobile Ads mediation API (not served): a network's extra request values. */
package legacy;

public interface NetworkExtras {
}
