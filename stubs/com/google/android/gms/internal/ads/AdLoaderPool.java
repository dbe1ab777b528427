/* Stand-in for the Google Mobile Ads SDK internals (not served): an ad loader for one ad type. */
package com.google.android.gms.internal.ads;

import ads.bridge.InstanceProvider;
import ads.bridge.SignalRequest;
import ads.bridge.SignalSink;

public class AdLoaderPool<T> {
    public RequestSource requestSource;
    public final Result resultFuture = new Result();
    public int loadState;
    public SignalSink signalSink;
    public Collectors collectors;
    public int refreshes;

    /** Asks the source for a fresh request. */
    public void refresh(RequestSource source) {
        refreshes++;
    }

    public interface RequestSource {
        SignalRequest getRequest();
    }

    /** The pool's result future: complete sets the value, completeExceptionally the failure. */
    public static class Result extends SettableAdFuture<Object> {
        public boolean complete(Object value) {
            return setValue(value);
        }

        public boolean completeExceptionally(Throwable failure) {
            return setFailure(failure);
        }
    }

    public static class Collectors {
        public final InstanceProvider provider;

        public Collectors(InstanceProvider provider) {
            this.provider = provider;
        }
    }
}
