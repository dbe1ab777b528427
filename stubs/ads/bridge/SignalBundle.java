/* Stand-in for the Google Mobile Ads SDK internals (not served): a signal made of several values (view path or consent strings). */
package ads.bridge;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

public class SignalBundle {
    public final Object[] values;

    public SignalBundle(Context context, RequestParams request, ArrayList<Bundle> viewPath) {
        this.values = new Object[] {context, request, viewPath};
    }

    public SignalBundle(String deviceString, String fcConsent, String appString, Object extra) {
        this.values = new Object[] {deviceString, fcConsent, appString, extra};
    }
}
