/* Stand-in for the Google Mobile Ads SDK internals (not served): immutable bytes (protobuf's ByteString). */
package ads.bridge;

public final class ByteData {
    private final byte[] bytes;

    ByteData(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
