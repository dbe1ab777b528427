/* Stand-in for the Google Mobile Ads SDK internals (not served): IObjectWrapper, an object handed across the binder (one name for ObjectWrapper / Wrapped / ObjectHandle). */
package wrapper;

public interface ObjectWrapper {
}
