/* Stand-in for the Google Mobile Ads SDK internals (not served): a proto message with an hh value. */
package com.google.android.gms.internal.ads;

public class tg {
    public hh value;

    public static void setValue(tg message, hh value) {
        message.value = value;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.proto = this;
        builder.isBuilt = true;
        return builder;
    }

    /** The builder: isBuilt is set while proto is shared, and copyOnWrite() copies proto before a write. */
    public static class Builder {
        public tg proto;
        public boolean isBuilt;

        public void copyOnWrite() {
            tg copy = new tg();
            copy.value = proto.value;
            proto = copy;
        }
    }
}
