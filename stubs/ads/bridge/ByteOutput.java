/* Stand-in for the Google Mobile Ads SDK internals (not served): an output stream that yields ByteData. */
package ads.bridge;

import java.io.ByteArrayOutputStream;

public final class ByteOutput extends ByteArrayOutputStream {
    public ByteData toByteData() {
        return new ByteData(toByteArray());
    }
}
