/*
 * Runs one DispatchRunnable per task kind and checks that each picks the expected kind and causes
 * the expected effect. Each table row holds a runnable built from a target and an argument, an
 * optional E probe that reads the effect, and the expected value. Recording proxies from rec and
 * the fake adapters all append to the shared log. drain reads the log and clears it, so each row
 * sees only its own calls. The rows run in table order against fixtures built earlier in the
 * method, and the mediation rows also depend on global SDK state and flags set up before them.
 */
package ads.tasks;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import ads.bridge.*;
import ads.bridge.Flags;
import aderrors.ErrorInfo;
import android.app.*;
import android.content.*;
import android.graphics.drawable.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import com.google.android.gms.ads.initialization.*;
import com.google.android.gms.ads.internal.util.DeviceUtil;
import com.google.android.gms.ads.internal.SdkServices;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.internal.ads.AdRequestInfo;
import com.google.android.gms.internal.ads.SettableAdFuture;
import com.google.common.collect.ImmutableList;
import java.io.*;
import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import markers.*;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import com.google.android.gms.dynamic.ObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    /**
     * Lets a probe lambda that may throw checked exceptions sit in the Object table; the loop
     * casts each non-null second column back to E and calls it.
     */
    interface E extends Callable<Object> { }

    /**
     * Shared by every recorder proxy, fake adapter and logging lambda, filled in the order the
     * calls happen.
     */
    private final List<String> log = new ArrayList<>();
    private WebViewEventDispatcher web;

    /**
     * Builds a proxy for one interface that logs each call and returns false for boolean methods
     * and null otherwise, so it suits only interfaces whose invoked methods return void, boolean
     * or an object; a null for any other primitive return makes the proxy call throw.
     */
    @SuppressWarnings("unchecked")
    private <T> T rec(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            // Zero-argument calls arrive with a null array and log the bare name; others log the
            // name plus Arrays.toString, so deliver called with "s13" becomes deliver[s13].
            log.add(m.getName() + (a == null ? "" : Arrays.toString(a)));
            return m.getReturnType() == boolean.class ? false : null;
        });
    }

    /**
     * Joins entries with single spaces and empties the log, so a row with no recorded calls, like
     * the two VideoEventRelay rows, compares against an empty result.
     */
    private String drain() {
        String all = String.join(" ", log);
        log.clear();
        return all;
    }

    /**
     * Fake adapter whose initialize logs its name, the settings list it got and whether the
     * context came wrapped in ObjectWrapper, e.g. a.A[sig]true. It reports success only when the
     * listener is an InitializationCallback and the name does not end in Slow, so a.Slow never
     * completes on its own and must reach the timeout.
     */
    private AdapterDelegate adapter(String name, boolean initialized) {
        return new AdapterDelegate() {
            public boolean isInitialized() { return initialized; }
            public boolean canInitialize() { return true; }
            public void initialize(Object c, Object l, List<String> s) throws Exception {
                log.add(name + s + (c instanceof ObjectWrapper));
                if (l instanceof InitializationCallback && !name.endsWith("Slow")) ((InitializationCallback) l).onInitializationSucceeded();
            }
            public Object getSdkVersion() { return null; }
            public Object getAdapterVersion() { return null; }
        };
    }

    @Test
    public void eachKindDoesWhatItsCaseSays() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Map<String, String> map = Collections.singletonMap("k", "v");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ColorDrawable bg = new ColorDrawable(7);
        DeviceUtil ua = new DeviceUtil();
        AdRendererHost host = new AdRendererHost();
        DisposableAd ad = () -> log.add("destroy");
        // Kind 2 expects this ad to log destroy and the registry to be empty afterwards, so it has
        // to be attached first.
        host.adRegistry.attach(ad);
        ByteArrayOutputStream piped = new ByteArrayOutputStream();
        VideoPlayerAdapter player = new VideoPlayerAdapter();
        player.eventListener = rec(VideoPlayerEventListener.class);
        RewardedAdapterInitializer rw = new RewardedAdapterInitializer();
        rw.adapterContext = ctx;
        rw.adapterHolder.current.set(new Object());
        // Adapters report initialized only when the name ends in B, so kind 8 logs first, then
        // initializes a.A alone with its [sig] settings and a wrapped context, while a.B stays
        // untouched.
        rw.adapterLookup = (name, config) -> new AdapterEntry(new MediationAdapterHandle(adapter(name, name.endsWith("B"))), new RewardedAdapterListener());
        // One config group lists a.A and a.B with shared data sig, which reaches each adapter's
        // initialize as the list [sig].
        SdkServices.getSdkState().getStore().getAdapterSettings().adapterConfigs.put("unit", new AdapterConfigGroup(asList(new AdapterConfig(asList("a.A", "a.B"), "sig"))));
        // Three adapters for kind 15: a.Good with one banner format, a.Bad and a.Slow with empty
        // configs; kind 14 expects this exact string as its future's value.
        SdkServices.getSdkState().getStore().getAdapterSettings().settingsJson = "{\"initializer_settings\":{\"config\":{\"a.Good\":{\"data\":[{\"format\":\"banner\"}]},\"a.Bad\":{},\"a.Slow\":{}}}}";
        // A 1 second adapter timeout, which the kind 15 probe outlasts by waiting 1100 ms.
        AdConfig.instance.flags.set(Flags.adapterInitTimeoutSeconds, 1L);
        ImpressionReporter.AdInfo info = new ImpressionReporter.AdInfo() {
            public Object getContent() { return "c"; }
            public int getFormat() { return 6; } };
        MediationInitializer init = new MediationInitializer(new SettableAdFuture<>());
        // Direct executors run callbacks and adapter setup inside task.run(), so the log is
        // complete when the probe reads it; only the timeouts run on the scheduler thread.
        init.callbackExecutor = init.adapterExecutor = Runnable::run;
        init.timeoutScheduler = Executors.newSingleThreadScheduledExecutor();
        // Names ending in Bad throw during creation, which kind 15 expects as the status Failed to
        // create Adapter.; other names get adapters that are not yet initialized.
        init.adapterFactory = (name, config) -> {
            if (name.endsWith("Bad")) throw new AdapterException(new IOException());
            return new MediationAdapterHandle(adapter(name, false));
        };
        SettableAdFuture<String> cld = new SettableAdFuture<>();
        PlaybackEvent event = new PlaybackEvent();
        ForwardDispatcherHolder forwardHolder = new ForwardDispatcherHolder();
        forwardHolder.target = rec(PlaybackEventTarget.class);
        File file = File.createTempFile("pipe", ".bin");
        AggregateFuture agg = new AggregateFuture(1);
        VideoEventBridge bridge = new VideoEventBridge();
        // The field web keeps the recorder strongly reachable, so garbage collection cannot clear
        // this WeakReference before the bridge uses it.
        bridge.dispatcherRef = new WeakReference<>(web = rec(WebViewEventDispatcher.class));
        bridge.errorReporter = rec(ErrorReporter.class);
        AdConfig.instance.flags.set(Flags.audioMetadataEventsEnabled, true);
        MediaLoader loader = new MediaLoader();
        // Kind 23 reaches the bridge through this listener and is expected to show up as logError
        // on the bridge's error reporter.
        loader.loadListener = bridge;
        IOException err = new IOException("gone");
        LinkedBlockingQueue<QueuedRequest> queue = new LinkedBlockingQueue<>();
        QueuedRequest queued = new QueuedRequest();
        ContentFetchTask fetch = new ContentFetchTask();
        LinearLayout page = new LinearLayout(ctx);
        TextView text = new TextView(ctx);
        text.setText("hello ads");
        page.addView(text);
        SettableAdFuture<Object> cnc = new SettableAdFuture<>();
        // Cancelled before kind 28 runs, which is expected to leave other cancelled too.
        cnc.cancel(false);
        SettableAdFuture<Object> other = new SettableAdFuture<>();
        AdWebViewHost videoHost = new AdWebViewHost() {
            @Override public void setViewEventListener(ViewEventListener listener) { } }, otherHost = new AdWebViewHost() {
            @Override public void setViewEventListener(ViewEventListener listener) { } };
        MobileAdsInitializer status = new MobileAdsInitializer();
        status.initializationStatus = new InitializationStatus();

        // Row index equals the taskType the constructor picks from its argument types; columns are
        // runnable, probe or null, expected value.
        Object[][] rows = {
            {new DispatchRunnable(new WindowBackgroundHelper(activity), bg), (E) () -> activity.getWindow().getDecorView().getBackground() == bg, true},
            {new DispatchRunnable(ua, ctx), (E) () -> ua.userAgent, new android.webkit.WebView(ctx).getSettings().getUserAgentString()},
            {new DispatchRunnable(new TargetHolder(host), ad), (E) () -> drain() + host.adRegistry.ads, "destroy[]"},
            {new DispatchRunnable(new MediationCallbackAdapter(rec(MediationAdapterListener.class), 0), ErrorInfo.NO_FILL), null, "onAdFailedToLoad[3]"},
            {new DispatchRunnable(piped, new byte[] {5, 6}), (E) () -> Arrays.toString(piped.toByteArray()), "[0, 0, 0, 2, 5, 6]"},
            {new DispatchRunnable(player, "bad codec"), null, "onError[ExoPlayerAdapter error, bad codec]"},
            {new DispatchRunnable(rec(WebViewEventDispatcher.class), map), null, "dispatchEvent[onGcacheInfoEvent, {k=v}]"},
            {new DispatchRunnable(videoHost, map), (E) () -> videoHost.commands.sent + " " + otherHost.commands.sent, "[pubVideoCmd{k=v}] []"},
            {new DispatchRunnable(rw, () -> log.add("first")), null, "first a.A[sig]true"},
            {new DispatchRunnable(new ActiveViewUpdater(rec(JsBridge.class)), new JSONObject()), null, "sendMessage[AFMA_updateActiveView, {}]"},
            {new DispatchRunnable(e -> { throw new IllegalStateException(); }, "x"), (E) () -> SdkServices.getSdkState().reports.get(SdkServices.getSdkState().reports.size() - 1), "EventEmitter.notify: java.lang.IllegalStateException"},
            {new DispatchRunnable(rec(PendingUpdateConsumer.class), new PendingUpdate()), (E) () -> drain().startsWith("apply"), true},
            {new DispatchRunnable(new ImpressionReporter(info, rec(ImpressionReporter.Recorder.class), new ImpressionReporter.Request("r1")), new LinearLayout(ctx)), null, "record[r1, 2, true] record[r1, 1, true]"},
            {new DispatchRunnable(new SignalForwarder(rec(SignalReceiver.class)), "s13"), null, "deliver[s13]"},
            {new DispatchRunnable(init, cld), (E) cld::get, SdkServices.getSdkState().getStore().getAdapterSettings().settingsJson},
            {new DispatchRunnable(new TargetHolder(init), SdkServices.getSdkState().getStore().getAdapterSettings().settingsJson), (E) () -> {
                init.timeoutScheduler.schedule(() -> null, 1100, TimeUnit.MILLISECONDS).get(); // after the 1 s timeouts, on their thread
                // Expected: a.Good and a.Slow get initialize calls with their formats and a
                // context that is not an ObjectWrapper, and a.Bad gets none. The future is done,
                // a.Bad reads Failed to create Adapter., a.Slow reads Timeout. and is not ready,
                // and three events were recorded.
                return drain() + init.future.isDone() + init.statuses.get("a.Bad").description + init.statuses.get("a.Good").description
                        + init.statuses.get("a.Slow").description + init.statuses.get("a.Slow").ready + init.eventSink.events.size();
            }, "a.Good[banner]false a.Slow[]falsetrueFailed to create Adapter.Timeout.false3"},
            {new DispatchRunnable(new ValueTriple(null, null, new PlaybackTargetHolder(rec(PlaybackEventTarget.class))), event), null, "onPlaybackEvent[" + event + "]"},
            {new DispatchRunnable(new ValueTriple(null, null, forwardHolder), event, new VariantMarker()), null, "onPlaybackEvent[" + event + "]"},
            {new DispatchRunnable(new ByteArrayInputStream(new byte[] {9, 8}), ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_WRITE_ONLY)), (E) () -> Arrays.toString(Files.readAllBytes(file.toPath())), "[9, 8]"},
            {new DispatchRunnable(new BackendSignalRelay(rec(SignalReceiver.class)), "s19"), null, "deliver[s19]"},
            {new DispatchRunnable(new ActionRelay(rec(SignalReceiver.class)), "s20"), null, "deliver[s20]"},
            {new DispatchRunnable(agg, ImmutableList.copyOf(asList(AdFutures.immediateFuture("v")))), (E) agg::get, asList("v")},
            {new DispatchRunnable(new AudioEventDispatcher(bridge), new AudioFormatInfo("audio/mp4", "audio/aac", "mp4a")), null, "dispatchEvent[onMetadataEvent, {audioSampleMime=audio/aac, audioCodec=mp4a, audioMime=audio/mp4}]"},
            {new DispatchRunnable(loader, err), null, "logError[" + err + ", onLoadError]"},
            {new DispatchRunnable(new QueueDispatcher(queue), queued), (E) queue::peek, queued},
            {new DispatchRunnable(new VideoEventRelay(), new VideoSize()), null, ""},
            {new DispatchRunnable(new VideoEventRelay(), (Surface) null), null, ""},
            {new DispatchRunnable(fetch, page), (E) () -> fetch.contentQueue.items.size(), 1},
            {new DispatchRunnable(cnc, other), (E) other::isCancelled, true},
            {new DispatchRunnable(status, (OnInitializationCompleteListener) s -> log.add(String.valueOf(s == status.initializationStatus))), null, "true"},
        };
        // Kinds 16 and 17 differ only by the VariantMarker argument, which alone moves the
        // runnable to the next kind.
        for (int kind = 0; kind < rows.length; kind++) {
            DispatchRunnable task = (DispatchRunnable) rows[kind][0];
            assertEquals(kind, task.taskType);
            task.run();
            // With no probe the drained log is the effect; probes that call drain themselves also
            // clear the log for the next row.
            Object effect = rows[kind][1] == null ? drain() : ((E) rows[kind][1]).call();
            assertEquals("kind " + kind, rows[kind][2], effect);
        }
        // Running kind 27 again with the same page still leaves one queued item, so repeated
        // content is not added twice.
        new DispatchRunnable(fetch, page).run();
        assertEquals(1, fetch.contentQueue.items.size());
    }
}
