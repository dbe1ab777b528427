/* Stand-in for the Google Mobile Ads SDK internals (not served): a proto message with an hh value. */
package com.google.android.gms.internal.ads;

public class tg {
    public hh value;

    public static void y(tg message, hh value) {
        message.value = value;
    }

    public a_2 w() {
        a_2 builder = new a_2();
        builder.f = this;
        builder.g = true;
        return builder;
    }

    /** The builder: g is set while f is shared, and o() copies f before a write. */
    public static class a_2 {
        public tg f;
        public boolean g;

        public void o() {
            tg copy = new tg();
            copy.value = f.value;
            f = copy;
        }
    }
}
