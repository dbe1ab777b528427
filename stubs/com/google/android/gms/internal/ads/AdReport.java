/* Stand-in for the Google Mobile Ads SDK internals (not served): the generated ad report message with its images. */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

import ads.bridge.ByteData;

public class AdReport extends GeneratedMessageLite {
    public List<Image> images = new ArrayList<>();

    @Override
    protected GeneratedMessageLite copy() {
        AdReport copy = (AdReport) super.copy();
        copy.images = new ArrayList<>(images);
        return copy;
    }

    public static void addImage(AdReport message, Image image) {
        message.images.add(image);
    }

    public static class Image extends GeneratedMessageLite {
        public ByteData bytes;
        public String mimeType;
        public Type type;

        public static GeneratedMessageLite.Builder newBuilder() {
            return new GeneratedMessageLite.Builder(new Image());
        }

        public static void setBytes(Image image, ByteData bytes) {
            image.bytes = bytes;
        }

        public static void setMimeType(Image image, String mimeType) {
            image.mimeType = mimeType;
        }

        public static void setType(Image image, Type type) {
            image.type = type;
        }

        public enum Type {
            TYPE_UNKNOWN, TYPE_CREATIVE
        }
    }
}
