/* Stand-in for the Google Mobile Ads SDK internals (not served): a proto message with a bh value and a nested tg message. */
package com.google.android.gms.internal.ads;

public class vg {
    public bh value;
    public tg nested = new tg();

    public static void D(vg message, bh value) {
        message.value = value;
    }

    public tg H() {
        return nested;
    }

    vg copy() {
        vg copy = new vg();
        copy.value = value;
        copy.nested = nested;
        return copy;
    }

    /** The builder: g is set while f is shared, and o() copies f before a write. */
    public static class a_2 {
        public vg f = new vg();
        public boolean g;

        public void o() {
            f = f.copy();
        }

        public void q(tg.a_2 nested) {
            if (g) {
                o();
                g = false;
            }
            f.nested = nested.f;
        }
    }
}
