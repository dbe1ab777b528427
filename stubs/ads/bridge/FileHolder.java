/* Stand-in for the Google Mobile Ads SDK internals (not served): holds a file. */
package ads.bridge;

import java.io.File;

public interface FileHolder {
    File getFile();
}
