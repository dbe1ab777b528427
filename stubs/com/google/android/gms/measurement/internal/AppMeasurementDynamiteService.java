/* Stand-in for the Firebase measurement internals (not served): the measurement service entry point. */
package com.google.android.gms.measurement.internal;

import analytics.ServiceRuntime;

public class AppMeasurementDynamiteService {
    public ServiceRuntime runtime;
}
