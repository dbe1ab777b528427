/* Stand-in for the Google Mobile Ads SDK internals (not served): an object handed across the binder, Play services' IObjectWrapper (one name for ObjectWrapper / Wrapped / ObjectHandle). */
package wrapper;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface ObjectWrapper extends IObjectWrapper {
}
