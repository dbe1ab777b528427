/* Stand-in for the legacy Google Mobile Ads mediation API (not served): a network's server parameters. */
package com.google.ads.mediation;

public abstract class MediationServerParameters {
}
