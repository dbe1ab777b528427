/* Stand-in for the Google Mobile Ads SDK internals (not served): the AdChoices badge view, showing the attribution text. */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.bridge.AttributionInfo;

public class AdChoicesIconView extends TextView {
    public AdChoicesIconView(Context context, AttributionInfo info, RelativeLayout.LayoutParams params) {
        super(context);
        setText(info.text);
        setLayoutParams(params);
    }
}
