/* Stand-in for the Google Mobile Ads SDK internals (not served): the holder of a wrapped object, read back by Play services' ObjectWrapper.unwrap (one name for ObjectBox / Wrapper / ValueWrapper / ObjectHolder). */
package wrapper;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ObjectBox<T> extends IObjectWrapper.Stub implements ObjectWrapper {
    private final T value;

    public ObjectBox(T value) {
        this.value = value;
    }

    public static Object unbox(ObjectWrapper wrapper) {
        return com.google.android.gms.dynamic.ObjectWrapper.unwrap(wrapper);
    }
}
