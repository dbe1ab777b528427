/* Stand-in for the Google Mobile Ads SDK internals (not served): the base of the SDK's generated messages and their builders. */
package com.google.android.gms.internal.ads;

public abstract class GeneratedMessageLite implements Cloneable {
    protected GeneratedMessageLite copy() {
        try {
            return (GeneratedMessageLite) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public static class Builder {
        /** The message being built. */
        public Object proto;
        /** Set once built: the next change goes to a copy. */
        public boolean isBuilt;

        public Builder(GeneratedMessageLite message) {
            this.proto = message;
        }

        public void copyOnWrite() {
            proto = ((GeneratedMessageLite) proto).copy();
        }

        public Object buildPartial() {
            isBuilt = true;
            return proto;
        }
    }
}
