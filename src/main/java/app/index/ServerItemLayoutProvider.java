package app.index;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * This always returns layout_server_item, whatever the position or constructor argument.
 */
public final class ServerItemLayoutProvider extends Lambda implements Function2 {
    @Override
    public Object invoke(Object value, Object number) {
        ((Number) number).intValue();
        Intrinsics.checkNotNullParameter(value, "$this$addInterfaceType");
        return com.elvotix.liners.R.layout.layout_server_item;
    }

    public ServerItemLayoutProvider(int layoutRes) {
        super(2);
    }
}
