/*
 * Layout callback that returns the server row layout for every position; it is registered in the
 * adapter's type pool when ServerItem is a concrete class.
 */
package app.index;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServerItemLayoutFallback extends Lambda implements Function2 {
    @Override
    public Object invoke(Object receiver, Object position) {
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(receiver, "$this$null");
        return com.elvotix.liners.R.layout.layout_server_item;
    }

    public ServerItemLayoutFallback(int layoutRes) {
        super(2);
    }
}
