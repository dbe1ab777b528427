/*
 * Shows how long the VPN has been connected and the bytes moved each way. initViews registers
 * TrafficStatsReceiver for the engine's status action. refresh registers with no receiver, which
 * only returns the latest sticky intent, and hands that intent to the same receiver as if it had
 * just arrived. onDestroy unregisters the receiver.
 */
package com.elvotix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.elvotix.liners.databinding.ActivityInfoBinding;
import app.base.BaseActivity;
import app.index.InfoRefreshAction;
import app.index.InfoRetryAction;
import app.index.TrafficStatsReceiver;

import com.elvotix.liners.R;

import de.blinkt.openvpn.core.OpenVPNService;

/** Connection info: duration and bytes in and out, from the VPN engine's status broadcasts. */
public final class InfoActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public ActivityInfoBinding contentBinding;
    /**
     * One instance for the activity's whole life. The object registered in initViews must be the
     * same one passed to unregisterReceiver in onDestroy.
     */
    private final TrafficStatsReceiver receiver = new TrafficStatsReceiver(this);

    @Override
    public void attachContent(ViewGroup container) {
        // Inflated with attachToRoot false, so the layout's own root is returned, then added to
        // the container and bound.
        View root = getLayoutInflater().inflate(R.layout.activity_info, container, false);
        container.addView(root);
        contentBinding = new ActivityInfoBinding(root);
    }

    @Override
    public void initViews() {
        // The left title icon, which getLeftIconRes sets to the back icon, closes the screen.
        setLeftClickListener(v -> finish());
        InfoRefreshAction refreshAction = new InfoRefreshAction(this);
        InfoRetryAction retryAction = new InfoRetryAction(this);
        contentBinding.refresh.setOnClickListener(v -> refreshAction.invoke());
        contentBinding.retry.setOnClickListener(v -> retryAction.invoke());
        register(receiver);
    }

    @Override
    public int getLeftIconRes() {
        return R.mipmap.icon_back;
    }

    /** Shows the engine's latest figures (none when it is not connected). */
    public void refresh() {
        // With a null receiver nothing is registered. The returned intent, or null if no status
        // was ever sent, goes straight to onReceive.
        receiver.onReceive(this, register(null));
    }

    /** Registers for the engine's sticky status broadcast and returns the latest one. */
    private Intent register(BroadcastReceiver target) {
        IntentFilter filter = new IntentFilter(OpenVPNService.ACTION_STATUS);
        // From TIRAMISU on, the overload with a flag is used. RECEIVER_NOT_EXPORTED limits
        // delivery to this app and the system; older versions have only the two-argument form.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? registerReceiver(target, filter, Context.RECEIVER_NOT_EXPORTED)
                : registerReceiver(target, filter);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, undoing the registration made in initViews.
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
