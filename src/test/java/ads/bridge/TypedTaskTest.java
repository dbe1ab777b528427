/*
 * Drives TypedTask, a Runnable whose constructor arguments, plus an optional tag, choose the job
 * that run performs, through a table of rows; a second test checks MediationCallbackAdapter in its
 * two modes. Test doubles come from rec, a dynamic proxy that logs each call with its shown
 * arguments into log and returns scripted answers. A row is {runnable, expected log or null,
 * optional check, expected check value}. The loop clears the log, runs the row, records any
 * RuntimeException as "!Name" and compares. Setup before the loop, such as flags, executor,
 * adapter settings and the pending task's time, is shared by several rows.
 */
package ads.bridge;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import aderrors.ErrorInfo;
import analytics.*;
import android.app.Application;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.SdkServices;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.internal.ads.SettableAdFuture;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.Callable;
import java.util.function.Consumer;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import remote.RemoteResultCallback;
import tags.*;
import com.google.android.gms.dynamic.ObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class TypedTaskTest {
    private final List<String> log = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Throwables show as their message, objects from the ads or analytics packages as their simple
     * class name (LoadResult shows as "LoadResult"), and anything else through String.valueOf, so
     * log lines do not depend on identity hashes.
     */
    private static String show(Object x) {
        return x instanceof Throwable ? ((Throwable) x).getMessage()
                : x != null && x.getClass().getName().matches("(ads|analytics)\\..*") ? x.getClass().getSimpleName() : String.valueOf(x);
    }

    /** Logs each call; answers: "method" or "method:arg", then the value (a Throwable is thrown). */
    private <T> T rec(Class<T> type, Object... answers) {
        // toString on a proxy returns the interface's simple name, which is why kind20 prints
        // "TypedTask{FutureCallback}"; other Object methods are passed on to the log list.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            if (m.getDeclaringClass() == Object.class) return m.getName().equals("toString") ? type.getSimpleName() : m.invoke(log, a);
            StringJoiner call = new StringJoiner(", ", m.getName() + "(", ")");
            for (int i = 0; a != null && i < a.length; i++) call.add(show(a[i]));
            log.add(call.toString());
            // Answers are scanned as name/value pairs in order, and the first match wins; a key
            // matches either the bare method name or name:firstArgument, so "findView:1098"
            // answers only findView(1098).
            for (int i = 0; i < answers.length; i += 2) {
                if (answers[i].equals(m.getName()) || answers[i].equals(m.getName() + ":" + (a == null ? "" : a[0]))) {
                    if (answers[i + 1] instanceof Throwable) throw (Throwable) answers[i + 1];
                    return answers[i + 1];
                }
            }
            // Calls with no scripted answer return false for boolean, 0 for int and null
            // otherwise.
            return m.getReturnType() == boolean.class ? false : m.getReturnType() == int.class ? 0 : null;
        });
    }

    /**
     * Runs the task on a pool thread and waits for it, so main-thread checks see a worker thread
     * while the test still sees the effects before going on.
     */
    private static Runnable onWorker(Runnable task) {
        return () -> java.util.concurrent.CompletableFuture.runAsync(task).join();
    }

    @Test
    public void eachKindDoesItsJob() throws Exception {
        // Enabled so that the video-format row sends its metadata event.
        AdConfig.instance.flags.set(Flags.METADATA_EVENTS, true);
        // Runs background work inline, so its effects are visible as soon as run returns.
        AdExecutors.background = new TaskQueueImpl(Runnable::run);
        // The settings row expects this exact JSON string as its future's value.
        SdkServices.getSdkState().getStore().getAdapterSettings().settingsJson = "{\"config\":1}";
        // kind 3: a built report is copied before it changes
        AdReport report = new AdReport();
        GeneratedMessageLite.Builder reportBuilder = new GeneratedMessageLite.Builder(report);
        // Marks the report as built; the check expects the original report to keep zero images
        // while the builder's proto holds the PNG.
        reportBuilder.buildPartial();
        // kind 4: no track format on this platform, so only the listener hears
        VideoPlayer player = new VideoPlayer();
        player.eventTarget = rec(WebEventTarget.class);
        player.listener = rec(VideoPlayerEventListener.class);
        // kind 10: badge into slot 1098, first image into media slot 3010
        OverlayFactory overlay = new OverlayFactory();
        overlay.options = rec(OverlayFactory.Options.class, "supportsCustomAdChoices", true);
        overlay.executor = Runnable::run;
        overlay.assets.adChoicesInfo = new AttributionInfo("AdChoices", Arrays.asList("i"), null, null, null, 0, 1, false);
        overlay.assets.images.add(() -> ObjectWrapper.wrap(new ColorDrawable(0xFF00FF00)));
        FrameLayout badgeSlot = new FrameLayout(app), mediaSlot = new FrameLayout(app);
        // Scripted so that findView answers 1098 with the badge slot and 3010 with the media slot.
        ViewCallback viewCallback = rec(ViewCallback.class, "findView:1098", badgeSlot, "findView:3010", mediaSlot, "getView", new View(app), "getAssetName", "1098");
        // kind 10 without a container: the badge takes its placement (2 = bottom right) in a new AdChoicesView
        OverlayFactory placed = new OverlayFactory();
        placed.options = rec(OverlayFactory.Options.class);
        placed.executor = Runnable::run;
        placed.assets.adChoicesInfo = new AttributionInfo("AdChoices", Arrays.asList("i"), null, null, null, 0, 2, false);
        FrameLayout adFrame = new FrameLayout(app);
        SettableAdFuture<String> settings = new SettableAdFuture<>();
        WebViewBinder binder = new WebViewBinder();
        binder.settings.listener = rec(ViewEventListener.class);
        EventSourceHolder events = new EventSourceHolder();
        events.eventSource = new ValueTriple(null, null, rec(EventDispatcher.class));
        DelegateDispatcherHolder delegate = new DelegateDispatcherHolder(); ForwardDispatcherHolder forward = new ForwardDispatcherHolder(); RelayDispatcherHolder relay = new RelayDispatcherHolder();
        delegate.dispatcher = forward.dispatcher = relay.dispatcher = rec(EventDispatcher.class);
        ResponseCache responses = new ResponseCache();
        // A completed future is already queued, so the response row expects two entries, with the
        // new response's future at the front.
        responses.queue.futures.add(AdFutures.immediateFuture(null));
        AdResponse response = new AdResponse();
        SettableAdFuture<String> failed = new SettableAdFuture<>(), done = new SettableAdFuture<>();
        failed.setFailure(new Exception("broken"));
        done.setValue("ok");
        Session session = new Session();
        session.resource = rec(Resource.class);
        SessionManager sessions = new SessionManager();
        // Sessions 1 and 4 plus the task's own session resource account for the three release
        // calls; the session's resource is expected to end up null.
        sessions.sessions.put(1, rec(Resource.class));
        sessions.sessions.put(4, rec(Resource.class));
        VideoFormat format = new VideoFormat();
        format.frameRate = 30f;
        format.bitrate = 800;
        format.width = 320;
        format.height = 240;
        format.containerMime = "video/mp4";
        format.sampleMime = "video/avc";
        format.codecs = "avc1";
        MobileAdsInitializer initializer = new MobileAdsInitializer();
        PendingTask pending = new PendingTask() {
            @Override public void execute() {
                log.add("execute");
            }
        };
        // getScheduler returns a recording scheduler, so the schedule call appears in the log.
        ServiceRuntime runtime = rec(ServiceRuntime.class, "getScheduler", rec(ServiceRuntime.Scheduler.class));
        ServiceClient client = new ServiceClient();
        client.initialized = true;
        client.service = new ComponentName("svc", "Measurement");
        AppMeasurementDynamiteService measurement = new AppMeasurementDynamiteService();
        measurement.runtime = rec(ServiceRuntime.class, "getServiceClient", client);
        EventManager manager = new EventManager();
        manager.initialized = true;
        EventFilter filter = rec(EventFilter.class);
        // Kept in a variable so that its toString can be checked after it runs.
        TypedTask kind20 = new TypedTask(Futures.immediateFailedFuture(new Exception("gone")), rec(FutureCallback.class));

        Object[][] rows = {
            {new TypedTask(new MediationCallbackAdapter(rec(MediationAdapterListener.class), 0), ErrorInfo.NO_FILL), "onAdFailedToLoad(3)"},
            {new TypedTask(new OverlayContextHolder(app), new AdOverlayInfoParcel("unit-7")), "", (Callable<?>)() -> shadowOf(app).getNextStartedActivity().getStringExtra("unit_id"), "unit-7"},
            {new TypedTask(rec(Channel.class), "hi"), "send(hi)"},
            {new TypedTask(new AdReporter(reportBuilder), Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)), "", (Callable<?>)() -> {
                // The builder's proto, not the original report, is expected to hold the new image.
                AdReport.Image image = ((AdReport) reportBuilder.proto).images.get(0);
                return report.images.size() + " " + image.mimeType + " " + image.type + " " + (image.bytes.toByteArray().length > 0);
            }, "0 image/png TYPE_CREATIVE true"},
            {new TypedTask(player, new MediaPlayer()), "onPrepared()"},
            {new TypedTask(new WebViewMessage(new WebViewBridge(rec(AdWebView.class, "getWebViewClient", rec(AdWebViewClient.class)))), "gmsg://x?a=1"), "getWebViewClient(), handleGmsg(gmsg://x?a=1)"},
            {new TypedTask(new RewardedAdapterInitializer(), () -> log.add("step")), "step"},
            {new TypedTask(rec(AdWebView.class), new JSONObject()), "sendMessage(AFMA_updateActiveView, {})"},
            {new TypedTask(new ViewUpdater(task -> false), () -> log.add("inline")), "inline"},
            {new TypedTask(new ViewUpdater(task -> log.add("posted")), () -> log.add("inline")), "posted"},
            {new TypedTask(rec(ViewSetter.class), rec(ViewCallback.class)), "attach(ViewCallback)"},
            {new TypedTask(overlay, viewCallback), null, (Callable<?>)() -> ((TextView) badgeSlot.getChildAt(0)).getText() + " "
                + badgeSlot.getChildAt(0).getContentDescription() + " " + ((ImageView) mediaSlot.getChildAt(0)).getScaleType() + " " + (overlay.mediaContainer == mediaSlot),
                "AdChoices Ad Choices Icon CENTER_INSIDE true"},
            {new TypedTask(placed, rec(ViewCallback.class, "getView", new View(app), "getContainer", adFrame)), null, (Callable<?>)() -> {
                // Placement 2 puts the badge at the bottom right, so in a 200 by 100 box its right
                // and bottom edges land at 200 and 100.
                ViewGroup box = (ViewGroup) adFrame.getChildAt(0);
                box.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
                box.layout(0, 0, 200, 100);
                return box.getChildAt(0).getRight() + "," + box.getChildAt(0).getBottom();
            }, "200,100"},
            {new TypedTask((ResultSource) () -> "loaded", rec(LoadCallback.class)), "onResult(loaded)"},
            {new TypedTask((ResultSource) () -> null, settings), "", (Callable<?>)settings::get, "{\"config\":1}"},
            {new TypedTask(binder, rec(AdWebView.class, "getHost", new AdWebViewHost() {
                // Logs in the same form as rec, so the expected line for this row reads the same
                // way.
                @Override public void setViewEventListener(ViewEventListener listener) {
                    log.add("setViewEventListener(" + show(listener) + ")");
                } })), "s0(), getHost(), setViewEventListener(ViewEventListener)"},
            {new TypedTask(new ValueTriple(null, null, events), rec(AdEvent.class)), "dispatch(AdEvent)"},
            {new TypedTask(responses, new AdResponse[] {response}), "", (Callable<?>)() -> responses.queue.futures.size() + " " + (responses.queue.futures.peekFirst().get() == response), "2 true"},
            {new TypedTask(new ValueTriple(null, null, delegate), rec(AdEvent.class), new DelegateTag()), "dispatch(AdEvent)"},
            {new TypedTask(new ValueTriple(null, null, forward), rec(AdEvent.class), new ForwardTag()), "dispatch(AdEvent)"},
            {new TypedTask(new ValueTriple(null, null, relay), rec(AdEvent.class), new RelayTag()), "dispatch(AdEvent)"},
            {new TypedTask(new LoaderHolder(new LoadTask(rec(LoadTask.Listener.class))), new LoadResult()), "onLoaded(LoadResult)"},
            {new TypedTask(failed, rec(FutureCallback.class)), "onFailure(broken)"},
            {new TypedTask(done, rec(FutureCallback.class)), "onSuccess(ok)"},
            {kind20, "onFailure(gone)", (Callable<?>)kind20::toString, "TypedTask{FutureCallback}"},
            {new TypedTask(sessions, session), "release(), release(), release()", (Callable<?>)() -> session.resource, null},
            {new TypedTask(new ControllerHolder(new ControllerImpl(player.eventTarget)), format), "sendEvent(onMetadataEvent, {videoMime=video/mp4, frameRate=30.0, bitRate=800, videoSampleMime=video/avc, resolution=320x240, videoCodec=avc1})"},
            {new TypedTask(new ControllerHolder(null), new SyncLock()), "!NullPointerException"},
            {new TypedTask(initializer, app), "", (Callable<?>)() -> {
                // Initialization finishes through the main looper, so the looper is idled before
                // the status is checked.
                shadowOf(getMainLooper()).idle();
                return initializer.initializationStatus != null;
            }, true},
            {new TypedTask(pending, runtime), "prepare(), getScheduler(), schedule(TypedTask)"},
            {onWorker(new TypedTask(pending, runtime)), "prepare(), execute", (Callable<?>)() -> pending.scheduledTime, 0L},
            {new TypedTask(measurement, rec(RemoteResultCallback.class)), "getServiceClient(), onResult(RequestInfo)"},
            {new TypedTask(manager, filter), "", (Callable<?>)() -> manager.eventFilter == filter, true},
            {new TypedTask(manager, rec(EventFilter.class)), "!IllegalStateException"},
            {new TypedTask(manager, Boolean.FALSE), "", (Callable<?>)() -> manager.enabled + " " + manager.persisted, "false true"},
            {new TypedTask(new ConnectionHandler(client), new ComponentName("svc", "Measurement")), "", (Callable<?>)() -> client.service, null},
        };
        // Set after the rows are built but before any runs; the main-thread row logs a schedule
        // call, while the worker-thread row executes and expects scheduledTime back at 0.
        pending.scheduledTime = 5;
        for (int i = 0; i < rows.length; i++) {
            Object[] row = rows[i];
            // Each row's log is compared on its own.
            log.clear();
            try {
                ((Runnable) row[0]).run();
            } catch (RuntimeException e) {
                // A thrown exception becomes a log entry, so a row such as the null controller
                // holder can expect "!NullPointerException".
                log.add("!" + e.getClass().getSimpleName());
            }
            String name = "row " + i;
            // A null expectation skips the log comparison, as in the overlay rows, which are
            // judged only by their check.
            if (row[1] != null) assertEquals(name, row[1], String.join(", ", log));
            // The check runs after the task, so it sees the task's effects.
            if (row.length > 2) assertEquals(name, row[3], ((Callable<?>)row[2]).call());
        }
    }

    @Test
    public void mediationCallbackAdapterForwardsEachCallbackInEachMode() {
        // onUserEarnedReward is expected to read the item's type and amount before sending a
        // reward parcel; mute, pause and unmute add nothing to the log in either mode.
        List<Consumer<MediationCallbackAdapter>> calls = Arrays.asList(a -> a.onAdClosed(), a -> a.onAdOpened(), a -> a.reportAdClicked(),
                a -> a.reportAdImpression(), a -> a.onAdLeftApplication(), a -> a.onVideoPlay(), a -> a.onVideoStart(), a -> a.onUserEarnedReward(rec(RewardItem.class)),
                a -> a.onAdFailedToShow(new AdError(3, "no fill", "ads")), a -> a.onAdFailedToShow("gone"), a -> a.onVideoComplete(),
                a -> a.onVideoMute(), a -> a.onVideoPause(), a -> a.onVideoUnmute());
        // The two modes differ only in how onVideoComplete is forwarded: onVideoEnd in mode 1 and
        // onVideoCompleted in mode 0.
        for (int mode : new int[] {1, 0}) {
            MediationCallbackAdapter adapter = new MediationCallbackAdapter(rec(MediationAdapterListener.class), mode);
            for (Consumer<MediationCallbackAdapter> call : calls) call.accept(adapter);
            assertEquals("mode " + mode, "onAdClosed(), onAdOpened(), onAdClicked(), onAdImpression(), onAdLeftApplication(), onVideoPlay(), "
                    + "onVideoStarted(), getType(), getAmount(), onRewarded(RewardItemParcel), onAdFailedToShowWithError(AdErrorParcel), onAdFailedToShowWithMessage(gone), "
                    + (mode == 1 ? "onVideoEnd()" : "onVideoCompleted()"), String.join(", ", log));
            log.clear();
            // remote failures are swallowed; off the main thread only mode 1 forwards
            new MediationCallbackAdapter(rec(MediationAdapterListener.class, "onAdClosed", new android.os.RemoteException("down")), mode).onAdClosed();
            onWorker(() -> {
                try {
                    adapter.onAdOpened();
                } catch (IllegalStateException e) {
                    // The exception message goes into the log in place of a call, so a single
                    // assertion covers both modes.
                    log.add(e.getMessage());
                }
            }).run();
            assertEquals("onAdClosed(), " + (mode == 1 ? "onAdOpened()" : "#008 Must be called on the main UI thread."), String.join(", ", log));
            log.clear();
        }
    }
}
