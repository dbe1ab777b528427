/* Stand-in for the Google Mobile Ads SDK internals (not served): a proto message with a bh value and a nested tg message. */
package com.google.android.gms.internal.ads;

public class vg {
    public bh value;
    public tg nested = new tg();

    public static void setValue(vg message, bh value) {
        message.value = value;
    }

    public tg getNested() {
        return nested;
    }

    vg copy() {
        vg copy = new vg();
        copy.value = value;
        copy.nested = nested;
        return copy;
    }

    /** The builder: isBuilt is set while proto is shared, and copyOnWrite() copies proto before a write. */
    public static class Builder {
        public vg proto = new vg();
        public boolean isBuilt;

        public void copyOnWrite() {
            proto = proto.copy();
        }

        public void setNested(tg.Builder nested) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            proto.nested = nested.proto;
        }
    }
}
