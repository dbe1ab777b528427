/* Stand-in for the Google Mobile Ads SDK (not served): the layout that holds the AdChoices badge where its placement rules put it. */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdChoicesView extends RelativeLayout {
    public AdChoicesView(Context context) {
        super(context);
    }
}
