/* Stand-in for the Google Mobile Ads SDK internals (not served): the base of the SDK's generated messages and their builders. */
package com.google.android.gms.internal.ads;

public abstract class nd implements Cloneable {
    protected nd copy() {
        try {
            return (nd) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public static class b_2 {
        /** The message being built. */
        public Object f;
        /** Set once built: the next change goes to a copy. */
        public boolean g;

        public b_2(nd message) {
            this.f = message;
        }

        public void o() {
            f = ((nd) f).copy();
        }

        public Object j() {
            g = true;
            return f;
        }
    }
}
