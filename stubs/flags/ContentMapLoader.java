/* Stand-in for the Google Play services phenotype flag internals (not served): the loader of flag values from a content provider. */
package flags;

import android.content.ContentResolver;
import android.net.Uri;

public class ContentMapLoader {
    public static final String[] PROJECTION = {"key", "value"};
    public final ContentResolver resolver;
    public final Uri uri;

    public ContentMapLoader(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }
}
