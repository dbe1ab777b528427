/* Stand-in for the Google Mobile Ads SDK internals (not served): ObjectWrapper, the holder of a wrapped object (one name for ObjectBox / Wrapper / ValueWrapper / ObjectHolder). */
package wrapper;

public final class ObjectBox<T> implements ObjectWrapper {
    private final T value;

    public ObjectBox(T value) {
        this.value = value;
    }

    public static Object unbox(ObjectWrapper wrapper) {
        return wrapper == null ? null : ((ObjectBox<?>) wrapper).value;
    }
}
