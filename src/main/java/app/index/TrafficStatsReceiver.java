/*
 * Receives traffic-statistics broadcasts and copies the duration, byteIn and byteOut string extras
 * into the InfoActivity's text views. The activity's binding is read again before each view
 * update. Every failure inside onReceive is caught and printed, so a broadcast that arrives before
 * the binding is set is logged instead of propagating.
 */
package app.index;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elvotix.InfoActivity;

import com.elvotix.liners.databinding.ActivityInfoBinding;

public final class TrafficStatsReceiver extends BroadcastReceiver {
    public final InfoActivity activity;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // A null intent or a missing extra yields null, and TextView.setText(null) shows empty
            // text.
            String duration = intent == null ? null : intent.getStringExtra("duration");
            String byteIn = intent == null ? null : intent.getStringExtra("byteIn");
            String byteOut = intent == null ? null : intent.getStringExtra("byteOut");
            ActivityInfoBinding binding = activity.contentBinding;
            // A null binding throws here; the catch block below turns that into a printed stack
            // trace, and none of the three fields is updated.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.duration.setText(duration);
            binding = activity.contentBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.byteIn.setText(byteIn);
            binding = activity.contentBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.byteOut.setText(byteOut);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TrafficStatsReceiver(InfoActivity activity) {
        super();
        this.activity = activity;
    }
}
