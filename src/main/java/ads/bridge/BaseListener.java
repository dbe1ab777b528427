/*
 * Abstract remote listener base on BinderBase; the superclass receives null.
 */
package ads.bridge;

public abstract class BaseListener extends BinderBase implements RemoteListener {
    static public final int DEFAULT_FLAGS = 0;

    protected BaseListener() {
        super(null);
    }
}
