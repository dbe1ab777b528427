/* Stand-in for the Google Mobile Ads SDK internals (not served): an ad loader for one ad type. */
package com.google.android.gms.internal.ads;

import ads.bridge.InstanceProvider;
import ads.bridge.SignalRequest;
import ads.bridge.SignalSink;

public class b6_2<T> {
    public RequestSource a;
    public final Result b = new Result();
    public int d;
    public SignalSink e;
    public Collectors f;
    public int refreshes;

    /** Asks the source for a fresh request. */
    public void a(RequestSource source) {
        refreshes++;
    }

    public interface RequestSource {
        SignalRequest a();
    }

    /** The pool's result future: i sets the value, j the failure. */
    public static class Result extends SettableAdFuture<Object> {
        public boolean i(Object value) {
            return setValue(value);
        }

        public boolean j(Throwable failure) {
            return setFailure(failure);
        }
    }

    public static class Collectors {
        public final InstanceProvider f;

        public Collectors(InstanceProvider f) {
            this.f = f;
        }
    }
}
