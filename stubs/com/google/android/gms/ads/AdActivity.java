/* Stand-in for the Google Mobile Ads SDK (not served): plain, fetches nothing; a load succeeds with an ad that carries its unit id. */
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/** The stand-in's plain ad screen: shows the unit id; closing it dismisses the ad. */
public class AdActivity extends Activity {
    public static final String EXTRA_UNIT_ID = "unit_id";
    static FullScreenContentCallback showing;

    public static void show(Activity from, String unitId, FullScreenContentCallback callback) {
        showing = callback;
        from.startActivity(new android.content.Intent(from, AdActivity.class).putExtra(EXTRA_UNIT_ID, unitId));
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setId(android.R.id.text1);
        text.setGravity(Gravity.CENTER);
        text.setText("Ad " + getIntent().getStringExtra(EXTRA_UNIT_ID));
        text.setOnClickListener(v -> finish());
        setContentView(text);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FullScreenContentCallback callback = showing;
        showing = null;
        if (callback != null && isFinishing()) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
