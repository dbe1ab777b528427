package app.index;

/**
 * This always returns layout_server_item, whatever the position or constructor argument.
 */
public final class ServerItemLayoutFallback extends n7.j_2 implements m7.p_2 {
    @Override
    public Object h(Object value, Object number) {
        ((Number) number).intValue();
        l2.b_2.f(value, "$this$null");
        return com.elvotix.liners.R.layout.layout_server_item;
    }

    public ServerItemLayoutFallback(int layoutRes) {
        super(2);
    }
}
