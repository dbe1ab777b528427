/* Stand-in for the Google Mobile Ads SDK internals (not served): the generated ad report message with its images. */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

import ads.bridge.ByteData;

public class zd extends nd {
    public List<f_2> images = new ArrayList<>();

    @Override
    protected nd copy() {
        zd copy = (zd) super.copy();
        copy.images = new ArrayList<>(images);
        return copy;
    }

    public static void B(zd message, f_2 image) {
        message.images.add(image);
    }

    public static class f_2 extends nd {
        public ByteData bytes;
        public String mimeType;
        public a_2 type;

        public static nd.b_2 B() {
            return new nd.b_2(new f_2());
        }

        public static void A(f_2 image, ByteData bytes) {
            image.bytes = bytes;
        }

        public static void z(f_2 image, String mimeType) {
            image.mimeType = mimeType;
        }

        public static void y(f_2 image, a_2 type) {
            image.type = type;
        }

        public enum a_2 {
            TYPE_UNKNOWN, TYPE_CREATIVE
        }
    }
}
