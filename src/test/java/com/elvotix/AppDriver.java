package com.elvotix;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.startup.InitializationProvider;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVpnService;
import org.robolectric.util.ReflectionHelpers;

/** Runs the app's screens as a device would: follows started activities and hands back results. Used by the launcher and the tests. */
public final class AppDriver {
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private boolean closed;

    public AppDriver() {
        Robolectric.setupContentProvider(InitializationProvider.class); // androidx.startup, as on a device
    }

    public Activity top() {
        return screens.peek().get();
    }

    /** Opens a screen as the launcher would (com.elvotix. may be left out of the name). */
    @SuppressWarnings("unchecked")
    public Activity start(String activity) throws ClassNotFoundException {
        String name = activity.contains(".") ? activity : "com.elvotix." + activity;
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(name);
        if (!screens.isEmpty()) screens.peek().pause().stop();
        screens.push(Robolectric.buildActivity(c, new Intent().setClassName("com.elvotix.liners", name)).setup());
        follow();
        return top();
    }

    public View find(String idName) {
        int id = top().getResources().getIdentifier(idName, "id", "com.elvotix.liners");
        Dialog dialog = ShadowDialog.getLatestDialog();
        View v = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        return v != null ? v : id == 0 ? null : top().findViewById(id);
    }

    /** The text of the TextView with that id. */
    public String text(String idName) {
        return ((TextView) find(idName)).getText().toString();
    }

    public void click(String idName) throws ClassNotFoundException {
        View v = find(idName);
        if (v == null) throw new IllegalArgumentException("no view with id " + idName);
        v.performClick();
        follow();
    }

    /** Taps the n-th shown view with that id, counting from 1 in the order texts() lists the screen. */
    public void click(String idName, int n) throws ClassNotFoundException {
        int id = top().getResources().getIdentifier(idName, "id", "com.elvotix.liners");
        List<View> hits = shown().stream().filter(v -> id != 0 && v.getId() == id).toList();
        if (n < 1 || n > hits.size()) throw new IllegalArgumentException("no view " + n + " with id " + idName + " (" + hits.size() + " shown)");
        hits.get(n - 1).performClick();
        follow();
    }

    /** Sets a rating bar as a user's touch would. */
    public void rate(String idName, int stars) throws ClassNotFoundException {
        RatingBar bar = (RatingBar) find(idName);
        ReflectionHelpers.callInstanceMethod(android.widget.AbsSeekBar.class, bar, "onStartTrackingTouch");
        ReflectionHelpers.callInstanceMethod(android.widget.ProgressBar.class, bar, "setProgressInternal",
                ReflectionHelpers.ClassParameter.from(int.class, stars),
                ReflectionHelpers.ClassParameter.from(boolean.class, true),
                ReflectionHelpers.ClassParameter.from(boolean.class, false));
        ReflectionHelpers.callInstanceMethod(android.widget.AbsSeekBar.class, bar, "onStopTrackingTouch");
        follow();
    }

    /** The home key: the app goes to the background (its screen stops). */
    public void home() throws ClassNotFoundException {
        screens.peek().pause().stop();
        follow();
    }

    /** Back to the app from the background. */
    public void comeBack() throws ClassNotFoundException {
        screens.peek().restart().resume();
        follow();
    }

    public void back() throws ClassNotFoundException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        } else {
            top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        follow();
    }

    public void waitMs(long ms) throws ClassNotFoundException {
        long step = 100;
        for (long done = 0; done < ms; done += step) {
            pause(Math.min(step, ms - done));
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(Math.min(step, ms - done)));
            follow();
        }
    }

    /** Waits (as waitMs) until the condition holds, at most maxMs; background work may be slow on a busy machine. */
    public boolean waitFor(java.util.function.BooleanSupplier condition, long maxMs) throws ClassNotFoundException {
        for (long done = 0; done < maxMs && !condition.getAsBoolean(); done += 100) waitMs(100);
        return condition.getAsBoolean();
    }

    /** Background work (IO dispatcher, network, delays there) runs in real time, so the wait is real too. */
    private static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Continue on a newly started activity; after finish() go back and hand its result to the previous one. */
    @SuppressWarnings("unchecked")
    private void follow() throws ClassNotFoundException {
        shadowOf(getMainLooper()).idle();
        for (int guard = 0; guard < 10; guard++) {
            Intent next = shadowOf(top()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                screens.peek().pause().stop();
                screens.push(Robolectric.buildActivity(c, next).setup());
                System.out.println("started " + c.getSimpleName());
            } else if (next != null && next.getAction() == null && next.getData() == null) {
                // the VPN consent screen of VpnService.prepare: answered as granted
                System.out.println("vpn consent granted");
                ShadowVpnService.setPrepareResult(null);
                shadowOf(top()).receiveResult(next, Activity.RESULT_OK, null);
            } else if (next != null) {
                System.out.println("intent " + next);
            } else if (top().isFinishing() && screens.size() > 1) {
                ActivityController<? extends Activity> done = screens.pop();
                done.pause();
                screens.peek().restart();
                try {
                    shadowOf(top()).receiveResult(done.getIntent(), shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
                } catch (NullPointerException notForResult) {
                    // opened by start, not for a result: nothing to hand back
                }
                screens.peek().resume();
                done.stop().destroy();
                System.out.println("back to " + top().getClass().getSimpleName());
            } else if (top().isFinishing() && !closed) {
                closed = true;
                System.out.println("app closed");
                return;
            } else {
                return;
            }
            shadowOf(getMainLooper()).idle();
        }
    }

    /** The visible texts of the top screen and of a showing dialog, one "id: text" a line. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View v : shown()) {
            if (v instanceof RatingBar r) out.add(name(v) + ": " + r.getRating() + " stars");
            if (v instanceof TextView t) out.add(name(v) + ": " + t.getText());
        }
        return out;
    }

    /** The shown views of the top screen, then of a showing dialog, in drawing order. */
    private List<View> shown() {
        List<View> out = new ArrayList<>();
        collect(top().getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<View> out) {
        if (!v.isShown()) return;
        out.add(v);
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
    }

    private static String name(View v) {
        return v.getId() == View.NO_ID ? "-" : v.getResources().getResourceEntryName(v.getId());
    }

    public void quit() {
        while (!screens.isEmpty()) {
            screens.pop().pause().stop().destroy();
        }
    }
}
