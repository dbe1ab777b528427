package ads.bridge;

import android.view.View;
import android.widget.TextView;

import com.elvotix.liners.R;

/** View binding of activity_info: c = bytes in, d = duration, g = bytes out. */
public final class kx {
    public final TextView c;
    public final TextView d;
    public final TextView g;
    public final View refresh;
    public final View retry;

    public kx(View root) {
        this.c = root.findViewById(R.id.byteIn);
        this.d = root.findViewById(R.id.duration);
        this.g = root.findViewById(R.id.byteOut);
        this.refresh = root.findViewById(R.id.refresh);
        this.retry = root.findViewById(R.id.retry);
    }
}
