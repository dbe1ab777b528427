/*
 * Packs one of many short, unrelated jobs into a single Runnable so it can be handed to an
 * executor or posted to another thread. Each public constructor fixes an integer task code and
 * stores its two arguments in primary and secondary. run() switches on that code, casts both
 * objects back and does the job. The objects are kept as they are and only read when run()
 * executes, so the job sees their state at that later time. Task code 8 must run on the main
 * thread, and a precondition check enforces this.
 */
package ads.tasks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.internal.util.SdkLog;
import com.google.android.gms.ads.internal.util.DeviceUtil;
import com.google.android.gms.ads.internal.SdkServices;
import com.google.android.gms.internal.ads.ValueTriple;
import com.google.android.gms.internal.ads.RewardedAdapterListener;
import com.google.android.gms.internal.ads.CrashReporter;
import com.google.android.gms.internal.ads.AdWebViewHost;
import com.google.android.gms.internal.ads.AdFutures;
import com.google.android.gms.internal.ads.PlaybackTargetHolder;
import com.google.android.gms.internal.ads.AudioEventDispatcher;
import com.google.android.gms.internal.ads.RewardedAdapterInitializer;
import com.google.android.gms.internal.ads.ForwardDispatcherHolder;
import com.google.android.gms.internal.ads.SdkState;
import com.google.android.gms.internal.ads.ContentFetchQueue;
import com.google.android.gms.internal.ads.FetchedContent;
import com.google.android.gms.internal.ads.SettableAdFuture;
import com.google.android.gms.internal.ads.AggregateFuture;
import com.google.android.gms.internal.ads.AdapterConfig;
import com.google.android.gms.internal.ads.ContentFetchTask;
import com.google.android.gms.internal.ads.VideoPlayerListener;
import com.google.android.gms.internal.ads.VideoPlayerEventListener;
import com.google.android.gms.internal.ads.ErrorCodes;
import com.google.android.gms.internal.ads.MobileAdsInitializer;

import markers.VariantMarker;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.IOUtils;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import util.IntPair;

import aderrors.ErrorInfo;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import ads.bridge.ActionRelay;
import ads.bridge.ActiveViewUpdater;
import ads.bridge.AdLog;
import ads.bridge.AdRendererHost;
import ads.bridge.AdTaskCallable;
import ads.bridge.AdapterConfigGroup;
import ads.bridge.AdapterEntry;
import ads.bridge.AdapterEvent;
import ads.bridge.AdapterException;
import ads.bridge.AdapterInitCallback;
import ads.bridge.AdapterInitTask;
import ads.bridge.AdapterTimeoutListener;
import ads.bridge.AudioEventListener;
import ads.bridge.AudioFormatInfo;
import ads.bridge.BackendSignalRelay;
import ads.bridge.Flags;
import ads.bridge.AdConfig;
import ads.bridge.DisposableAd;
import ads.bridge.ErrorReporter;
import ads.bridge.EventDispatcher;
import ads.bridge.EventEmitter;
import ads.bridge.FormatConfig;
import ads.bridge.ImpressionReporter;
import ads.bridge.MediaLoader;
import ads.bridge.MediationAdapterHandle;
import ads.bridge.MediationCallbackAdapter;
import ads.bridge.MediationInitializer;
import app.listenable.ListenableFuture;
import ads.bridge.PendingUpdate;
import ads.bridge.PendingUpdateConsumer;
import ads.bridge.PlaybackEvent;
import ads.bridge.QueueDispatcher;
import ads.bridge.QueuedRequest;
import ads.bridge.SignalForwarder;
import ads.bridge.TargetHolder;
import ads.bridge.TypedTask;
import ads.bridge.VideoEventBridge;
import ads.bridge.VideoEventRelay;
import ads.bridge.VideoPlayerAdapter;
import ads.bridge.VideoSize;
import ads.bridge.VideoSurfaceListener;
import ads.bridge.WebViewEventDispatcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runnable that performs one of several small tasks. The constructor used
 * selects the task and the two objects it works on.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). Codes 0 through 29 are each set by one constructor, and any
     * other value makes run() return without doing anything.
     */
    public final int taskType;
    /**
     * First stored object. Several constructors swap their arguments, so this is not always the
     * first parameter. Codes 3, 21, 22, 23, 24, 25, 26 and 27 store the constructor's second
     * argument here.
     */
    public final Object primary;
    /**
     * Second stored object. The cast applied to it in run() must match what the constructor for
     * the same task code stored.
     */
    public final Object secondary;

    /**
     * All public constructors delegate here. Keeping the code and the argument order in the
     * constructors is what lets run() cast safely.
     */
    private DispatchRunnable(int taskType, Object primary, Object secondary) {
        this.taskType = taskType;
        this.primary = primary;
        this.secondary = secondary;
    }

    public DispatchRunnable(DeviceUtil userAgentHolder, Context context) {
        this(1, context, userAgentHolder);
    }

    public DispatchRunnable(ValueTriple adHost, PlaybackEvent event) {
        this(16, adHost, event);
    }

    /**
     * Takes the same arguments as the code-16 constructor. The VariantMarker is never stored and
     * exists only to pick code 17, which routes the event to a different holder type.
     */
    public DispatchRunnable(ValueTriple adHost, PlaybackEvent event, VariantMarker ignored) {
        this(17, adHost, event);
    }

    public DispatchRunnable(SettableAdFuture future, Future dependent) {
        this(28, future, dependent);
    }

    public DispatchRunnable(AdWebViewHost videoHost, Map command) {
        this(7, videoHost, command);
    }

    public DispatchRunnable(RewardedAdapterInitializer initializer, Runnable runnable) {
        this(8, initializer, runnable);
    }

    /**
     * Stores the futures collection as primary and the aggregate as secondary, the reverse of the
     * parameter order. Case 21 reads them back that way.
     */
    public DispatchRunnable(AggregateFuture aggregate, ImmutableCollection futures) {
        this(21, futures, aggregate);
    }

    /**
     * Stores the view first and the fetch task second, which matches the casts in case 27.
     */
    public DispatchRunnable(ContentFetchTask fetchTask, View view) {
        this(27, view, fetchTask);
    }

    public DispatchRunnable(MobileAdsInitializer mobileAdsInitializer, OnInitializationCompleteListener listener) {
        this(29, mobileAdsInitializer, listener);
    }

    public DispatchRunnable(InputStream inputStream, ParcelFileDescriptor outputDescriptor) {
        this(18, inputStream, outputDescriptor);
    }

    public DispatchRunnable(OutputStream outputStream, byte[] payload) {
        this(4, outputStream, payload);
    }

    /**
     * The error is stored first and the adapter second. Case 3 reads the adapter from secondary.
     */
    public DispatchRunnable(MediationCallbackAdapter mediationBannerAdapter, ErrorInfo errorCode) {
        this(3, errorCode, mediationBannerAdapter);
    }

    public DispatchRunnable(VideoEventRelay relay, Surface surface) {
        this(26, surface, relay);
    }

    public DispatchRunnable(VideoEventRelay relay, VideoSize videoSize) {
        this(25, videoSize, relay);
    }

    public DispatchRunnable(WebViewEventDispatcher dispatcher, Map map) {
        this(6, dispatcher, map);
    }

    public DispatchRunnable(VideoPlayerAdapter adapter, String errorMessage) {
        this(5, adapter, errorMessage);
    }

    public DispatchRunnable(ActiveViewUpdater updater, JSONObject jsonObject) {
        this(9, updater, jsonObject);
    }

    public DispatchRunnable(TargetHolder targetHolder, String settingsJson) {
        this(15, targetHolder, settingsJson);
    }

    public DispatchRunnable(TargetHolder targetHolder, DisposableAd target) {
        this(2, targetHolder, target);
    }

    public DispatchRunnable(EventEmitter emitter, Object event) {
        this(10, emitter, event);
    }

    public DispatchRunnable(PendingUpdateConsumer consumer, PendingUpdate update) {
        this(11, consumer, update);
    }

    public DispatchRunnable(ImpressionReporter reporter, ViewGroup viewGroup) {
        this(12, reporter, viewGroup);
    }

    public DispatchRunnable(SignalForwarder forwarder, String signal) {
        this(13, forwarder, signal);
    }

    public DispatchRunnable(MediationInitializer initializer, SettableAdFuture future) {
        this(14, initializer, future);
    }

    public DispatchRunnable(BackendSignalRelay relay, String signals) {
        this(19, relay, signals);
    }

    public DispatchRunnable(ActionRelay relay, String action) {
        this(20, relay, action);
    }

    /**
     * Request becomes primary and dispatcher secondary. Case 24 puts the request onto the
     * dispatcher's queue.
     */
    public DispatchRunnable(QueueDispatcher dispatcher, QueuedRequest request) {
        this(24, request, dispatcher);
    }

    public DispatchRunnable(MediaLoader loader, IOException e) {
        this(23, e, loader);
    }

    public DispatchRunnable(AudioEventDispatcher dispatcher, AudioFormatInfo audioFormat) {
        this(22, audioFormat, dispatcher);
    }

    public DispatchRunnable(WindowBackgroundHelper helper, Drawable drawable) {
        this(0, helper, drawable);
    }

    @Override
    public final void run() {
        DeviceUtil userAgentHolder;
        switch (this.taskType) {
            case 0:
                /*set the window background*/
                WindowBackgroundHelper helper = (WindowBackgroundHelper) this.primary;
                Drawable background = (Drawable) this.secondary;
                // Sets the background through helper.host.activity, so the helper's host must
                // already hold an activity when this runs.
                helper.host.activity.getWindow().setBackgroundDrawable(background);
                return;
            case 1:
                /*fetch user agent from the webview*/
                userAgentHolder = (DeviceUtil) this.secondary;
                // The lock is held for the whole fetch. Threads waiting on userAgentLock wake only
                // after userAgent has been assigned, because notifyAll is called inside the same
                // synchronized block.
                synchronized (userAgentHolder.userAgentLock) {
                    Context context = (Context) this.primary;
                    String userAgent;
                    try {
                        userAgent = new WebView(context).getSettings().getUserAgentString();
                    } catch (Throwable e) {
                        // If creating the WebView throws anything, the value from DeviceUtil.defaultUserAgent() is
                        // stored instead, so waiting threads are still released.
                        userAgent = DeviceUtil.defaultUserAgent();
                    }
                    userAgentHolder.userAgent = userAgent;
                    userAgentHolder.userAgentLock.notifyAll();
                    return;
                }
            case 2:
                // Detaches the ad from the renderer's registry before destroying it, so the
                // registry never holds an ad that has already been destroyed.
                final TargetHolder targetHolder = (TargetHolder) this.primary;
                DisposableAd target = (DisposableAd) this.secondary;
                ((AdRendererHost) targetHolder.target).adRegistry.detach(target);
                target.destroy();
                return;
            case 3:
                // Converts the ErrorInfo to the listener's error form with
                // ErrorCodes.fromErrorInfo. A RemoteException from the listener is logged and not
                // rethrown.
                try {
                    ((MediationCallbackAdapter) this.secondary).listener.onAdFailedToLoad(ErrorCodes.fromErrorInfo(((ErrorInfo) this.primary)));
                } catch (RemoteException e) {
                    AdLog.logError("#007 Could not call remote method.", e);
                }
                return;
            case 4:
                final OutputStream output = (OutputStream) this.primary;
                final byte[] data = (byte[]) this.secondary;
                DataOutputStream dataOut = null;
                try {
                    // Frames the payload as a 4-byte big-endian length followed by the bytes. For
                    // a 10-byte array, the stream receives 14 bytes: the int 10, then the data.
                    dataOut = new DataOutputStream(output);
                    /*
                     * Write the length of the data, so that the reading
                     * side can allocate a buffer of appropriate size.
                     * */
                    dataOut.writeInt(data.length);
                    dataOut.write(data);
                } catch (IOException e) {
                    AdLog.logError("Error transporting the ad response", e);
                    SdkState sdkState = SdkServices.getSdkState();
                    CrashReporter.forContext(sdkState.sdkContext, sdkState.versionInfo).reportFailure(e, "LargeParcelTeleporter.pipeData.1");
                } finally {
                    // Closing the DataOutputStream also closes the stream it wraps. The raw output
                    // is closed directly only when the wrapper was never created. Errors on close
                    // are ignored.
                    if (dataOut == null) {
                        if (output != null) {
                            try {
                                output.close();
                            } catch (IOException e) {
                            }
                        }
                    } else {
                        try {
                            dataOut.close();
                        } catch (IOException e) {
                        }
                    }
                }
                return;
            case 5:
                // Reads the adapter's current listener at run time. If none is set, the error
                // message is dropped.
                VideoPlayerListener playerListener = ((VideoPlayerAdapter) this.primary).eventListener;
                String message = (String) this.secondary;
                if (playerListener != null) {
                    ((VideoPlayerEventListener) playerListener).onError("ExoPlayerAdapter error", message);
                }
                return;
            case 6:
                ((WebViewEventDispatcher) this.primary).dispatchEvent("onGcacheInfoEvent", (Map) this.secondary);
                return;
            case 7:
                ((AdWebViewHost) this.primary).commands.send("pubVideoCmd", (Map) this.secondary);
                return;
            case 8:
                final RewardedAdapterInitializer adapterInitializer = (RewardedAdapterInitializer) this.primary;
                final Runnable actualRunnable = (Runnable) this.secondary;
                // Throws if called off the main thread. Nothing below runs in that case.
                Preconditions.checkMainThread("Adapters must be initialized on the main thread.");
                final Map<String, AdapterConfigGroup> adapterMap = SdkServices.getSdkState().getStore().getAdapterSettings().adapterConfigs;
                // With no adapter settings, or an empty map, nothing runs at all, including the
                // supplied runnable.
                if (adapterMap != null && !adapterMap.isEmpty()) {
                    try {
                        // The supplied runnable runs first. If it throws, the warning is logged
                        // and adapter initialization is skipped completely.
                        if (actualRunnable != null) {
                            actualRunnable.run();
                        }
                    } catch (final Throwable e) {
                        AdLog.logWarning("Could not initialize rewarded ads.", e);
                        return;
                    }
                    // Adapters are initialized only while the holder's current reference returns
                    // non-null.
                    Object mediationAdapter = adapterInitializer.adapterHolder.current.get();
                    if (mediationAdapter != null) {
                        Map<String, List<String>> signalsByClass = new HashMap<>();
                        /* Group the values of all entries by adapter class name */
                        for (AdapterConfigGroup configGroup : adapterMap.values()) {
                            for (AdapterConfig adapterConfig : configGroup.adapters) {
                                String signal = adapterConfig.signal;
                                for (String className : adapterConfig.adapterClassNames) {
                                    List<String> signalList = signalsByClass.get(className);
                                    // Each class name gets a list the first time it appears, even
                                    // when its signal is null, so it will still be considered for
                                    // initialization. For example, config A with signal "s1" and
                                    // classes [X, Y], plus config B with a null signal and class
                                    // [X], gives X:[s1] and Y:[s1].
                                    if (!signalsByClass.containsKey(className)) {
                                        signalList = new ArrayList<>();
                                        signalsByClass.put(className, signalList);
                                    }
                                    if (signal != null) {
                                        signalList.add(signal);
                                    }
                                }
                            }
                        }
                        final JSONObject emptyConfig = new JSONObject();
                        for (Map.Entry<String, List<String>> entry : signalsByClass.entrySet()) {
                            final String className = entry.getKey();
                            try {
                                // A null lookup result skips that class silently.
                                AdapterEntry adapter = adapterInitializer.adapterLookup.find(className, emptyConfig);//retrieving adapter data
                                if (adapter == null) {
                                    continue;
                                }
                                MediationAdapterHandle adapterHandle = (MediationAdapterHandle) adapter.adapter;
                                boolean initialized;
                                try {
                                    // Throwables from the adapter delegate are wrapped in
                                    // AdapterException. The catch below then logs the failure for
                                    // this class name and the loop moves on to the next class.
                                    initialized = adapterHandle.delegate.isInitialized();
                                } catch (Throwable t) {
                                    throw new AdapterException(t);
                                }
                                // Adapters that are already initialized are skipped. Those that
                                // report they cannot initialize are also skipped, with no log.
                                if (initialized) {
                                    continue;
                                }
                                boolean canInitialize;
                                try {
                                    canInitialize = adapterHandle.delegate.canInitialize();
                                } catch (Throwable t) {
                                    throw new AdapterException(t);
                                }
                                if (canInitialize) {
                                    // Passes the wrapped context, the entry's listener and every
                                    // signal collected for this class name in a single initialize
                                    // call.
                                    final IObjectWrapper wrappedContext = ObjectWrapper.wrap(adapterInitializer.adapterContext);
                                    RewardedAdapterListener rewardedListener = (RewardedAdapterListener) adapter.listener;
                                    List<String> signalList = entry.getValue();
                                    try {
                                        adapterHandle.delegate.initialize(wrappedContext, rewardedListener, signalList);
                                    } catch (Throwable t) {
                                        throw new AdapterException(t);
                                    }
                                    AdLog.logInfo("Initialized rewarded video mediation adapter " + className);
                                }
                            } catch (AdapterException error) {
                                AdLog.logWarning("Failed to initialize rewarded video mediation adapter \"" + className + "\"", error);
                            }
                        }
                    }
                }
                return;
            case 9:
                ((ActiveViewUpdater) this.primary).bridge.sendMessage("AFMA_updateActiveView", (JSONObject) this.secondary);
                return;
            case 10:
                EventEmitter emitter = (EventEmitter) this.primary;
                Object arg = this.secondary;
                // Any Throwable from the emitter is reported and logged, not rethrown, so the
                // thread running this task keeps going.
                try {
                    emitter.emit(arg);
                } catch (Throwable throwable) {
                    SdkServices.getSdkState().reportFailure(throwable, "EventEmitter.notify");
                    SdkLog.logError("Event emitter exception.", throwable);
                }
                return;
            case 11:
                ((PendingUpdateConsumer) this.primary).apply((PendingUpdate) this.secondary);
                return;
            case 12:
                final ImpressionReporter reporter = (ImpressionReporter) this.primary;
                // Only whether a view group was supplied is passed on. The view group itself is
                // not used.
                boolean hasParent = this.secondary != null;
                // Records nothing when the ad has no content. Formats 1 and 2 record their own
                // number as a string. Format 6 records "2" and then "1". Any other format records
                // nothing.
                if (reporter.adInfo.getContent() != null) {
                    if (2 == reporter.adInfo.getFormat() || 1 == reporter.adInfo.getFormat()) {
                        reporter.recorder.record(reporter.requestInfo.requestId, String.valueOf(reporter.adInfo.getFormat()), hasParent);
                    } else if (6 == reporter.adInfo.getFormat()) {
                        reporter.recorder.record(reporter.requestInfo.requestId, "2", hasParent);
                        reporter.recorder.record(reporter.requestInfo.requestId, "1", hasParent);
                    }
                }
                return;
            case 13:
                final SignalForwarder forwarder = (SignalForwarder) this.primary;
                forwarder.target.deliver((String) this.secondary);
                return;
            case 14:
                final MediationInitializer initializer = (MediationInitializer) this.primary;
                SettableAdFuture pendingFuture = (SettableAdFuture) this.secondary;
                // Only hands the work to the initializer's callback executor as a TypedTask. The
                // future is completed there, not here.
                initializer.callbackExecutor.execute(new TypedTask(initializer, pendingFuture));
                return;
            case 15:
                final TargetHolder configHolder = (TargetHolder) this.primary;
                String jsonData = (String) this.secondary;
                MediationInitializer mediationInitializer = (MediationInitializer) configHolder.target;
                List<ListenableFuture> timeoutFutures = new ArrayList<>();
                try {
                    // A missing "initializer_settings" or "config" object throws JSONException.
                    // That is logged below, and then no adapter is started and no completion
                    // callback is scheduled.
                    JSONObject jsonObject = new JSONObject(jsonData);
                    final JSONObject config = jsonObject.getJSONObject("initializer_settings").getJSONObject("config");
                    final Iterator<String> iterator = config.keys();
                    while (iterator.hasNext()) {
                        final String adapterClassName = iterator.next();
                        Object initLock = new Object();
                        // signalFuture is what the adapter's init callback completes. The wrapped
                        // timeoutFuture fails instead if the configured number of seconds passes
                        // first.
                        SettableAdFuture signalFuture = new SettableAdFuture<>();

                        ListenableFuture timeoutFuture = AdFutures.withTimeout(signalFuture, AdConfig.instance.flags.get(Flags.adapterInitTimeoutSeconds).longValue(), TimeUnit.SECONDS, mediationInitializer.timeoutScheduler);
                        mediationInitializer.latencyTracker.start(adapterClassName);
                        mediationInitializer.eventSink.onEvent(new AdapterEvent(adapterClassName, 3));
                        // startTime is taken after tracking starts. Both the timeout listener and
                        // the callback receive it, so either one can compute elapsed time for this
                        // adapter.
                        final long startTime = SdkServices.getClock().currentTimeMillis();
                        // Each adapter gets its own initLock and signalFuture, shared by its
                        // timeout listener and its init callback. The listener runs on the
                        // callback executor.
                        timeoutFuture.addListener(new AdapterTimeoutListener(mediationInitializer, initLock, signalFuture, adapterClassName, startTime), mediationInitializer.callbackExecutor);
                        timeoutFutures.add(timeoutFuture);

                        final AdapterInitCallback callback = new AdapterInitCallback(mediationInitializer, initLock, adapterClassName, startTime, signalFuture);
                        // Per-adapter extras are optional. Without them, the adapter is
                        // initialized with an empty format list.
                        JSONObject extrasJson = config.optJSONObject(adapterClassName);
                        ArrayList<FormatConfig> formats = new ArrayList<>();
                        if (extrasJson != null) {
                            try {
                                JSONArray dataArray = extrasJson.getJSONArray("data");
                                for (int i = 0; i < dataArray.length(); i++) {
                                    JSONObject formatJson = dataArray.getJSONObject(i);
                                    // Missing format names become "". Every value in the nested
                                    // "data" object is stored in the Bundle as a string.
                                    String format = formatJson.optString("format", "");
                                    JSONObject dataJson = formatJson.optJSONObject("data");
                                    Bundle bundle = new Bundle();
                                    if (dataJson != null) {
                                        Iterator keys = dataJson.keys();
                                        while (keys.hasNext()) {
                                            String key = (String) keys.next();
                                            bundle.putString(key, dataJson.optString(key, ""));
                                        }
                                    }
                                    formats.add(new FormatConfig(format, bundle));
                                }
                            } catch (JSONException ignored) {
                                // malformed format data: go on with the formats read so far
                            }
                        }
                        // Marks the adapter as not yet ready before creation is attempted, so a
                        // status exists even if creation fails.
                        mediationInitializer.recordStatus(adapterClassName, false, "", 0);
                        try {
                            // Creation failure is reported through the same callback that a failed
                            // initialization would use. Its timeout future is still in the list,
                            // so the completion step below still waits for it.
                            final MediationAdapterHandle adapterHandle = mediationInitializer.adapterFactory.create(adapterClassName, new JSONObject());
                            // Initialization runs on adapterExecutor. Timeout handling and the
                            // final completion step run on callbackExecutor.
                            mediationInitializer.adapterExecutor.execute(new AdapterInitTask(mediationInitializer, adapterHandle, callback, formats, adapterClassName));
                        } catch (AdapterException e) {
                            try {
                                callback.onInitializationFailed("Failed to create Adapter.");
                            } catch (RemoteException e2) {
                                AdLog.logError("", e2);
                            }
                        }
                    }
                    ImmutableList allTimeouts = ImmutableList.copyOf(timeoutFutures);
                    // Runs AdTaskCallable once every adapter's timeout future has finished,
                    // whether by success, failure or timeout. With an empty config, the list is
                    // empty and the call fires without waiting.
                    Futures.whenAllComplete(allTimeouts).call(new AdTaskCallable(mediationInitializer), mediationInitializer.callbackExecutor);
                } catch (JSONException e) {
                    SdkLog.logError("Malformed CLD response", e);
                }
                return;
            case 16:
                // Cases 16 and 17 both deliver the event to the third element of the ValueTriple.
                // They differ only in whether that element is cast to PlaybackTargetHolder or to
                // ForwardDispatcherHolder.
                PlaybackTargetHolder host = (PlaybackTargetHolder) ((ValueTriple) this.primary).third;
                PlaybackEvent event = (PlaybackEvent) this.secondary;
                host.target.onPlaybackEvent(event);
                return;
            case 17:
                ForwardDispatcherHolder forwardHolder = (ForwardDispatcherHolder) ((ValueTriple) this.primary).third;
                PlaybackEvent playbackEvent = (PlaybackEvent) this.secondary;
                forwardHolder.target.onPlaybackEvent(playbackEvent);
                return;
            case 18:
                final InputStream in = (InputStream) this.primary;
                final ParcelFileDescriptor out = (ParcelFileDescriptor) this.secondary;
                // Both resources are closed by try-with-resources. Closing the
                // AutoCloseOutputStream also closes the file descriptor, even when the copy fails
                // partway.
                try (InputStream source = in;
                     OutputStream outStream = new ParcelFileDescriptor.AutoCloseOutputStream(out)) {
                    // Copies through a 1024-byte buffer until the input is exhausted.
                    IOUtils.copyStream(source, outStream, false, 1024);
                } catch (IOException ioException) {
                    // copy failures are ignored
                }
                return;
            case 19:
                BackendSignalRelay signalRelay = (BackendSignalRelay) this.primary;
                String backendSignals = (String) this.secondary;
                signalRelay.receiver.deliver(backendSignals);
                return;
            case 20:
                ActionRelay actionRelay = (ActionRelay) this.primary;
                String action = (String) this.secondary;
                actionRelay.receiver.deliver(action);
                return;
            case 21:
                AggregateFuture aggregate = (AggregateFuture) this.secondary;
                // Hands the stored futures collection back to the aggregate's static completion
                // step. Whether the aggregate completes is decided inside that method.
                AggregateFuture.decrementCountAndMaybeComplete(aggregate, (ImmutableCollection) this.primary);
                return;
            case 22:
                final AudioEventListener audioListener = (AudioEventListener) ((AudioEventDispatcher) this.secondary).listener;
                final AudioFormatInfo audioFormat = (AudioFormatInfo) this.primary;
                final EventDispatcher eventDispatcher = (WebViewEventDispatcher) ((VideoEventBridge) audioListener).dispatcherRef.get();
                // Dispatches only when the audio-metadata flag is on, the bridge currently returns
                // a dispatcher and a format was supplied.
                if (AdConfig.instance.flags.get(Flags.audioMetadataEventsEnabled).booleanValue() && eventDispatcher != null && audioFormat != null) {
                    HashMap map = new HashMap();
                    map.put("audioMime", audioFormat.mimeType);
                    map.put("audioSampleMime", audioFormat.sampleMimeType);
                    map.put("audioCodec", audioFormat.codecs);
                    eventDispatcher.dispatchEvent("onMetadataEvent", map);
                }
                return;
            case 23:
                ErrorReporter errorReporter = ((VideoEventBridge) ((MediaLoader) this.secondary).loadListener).errorReporter;
                IOException loadError = (IOException) this.primary;
                // Load errors are dropped when the bridge has no error reporter.
                if (errorReporter != null) {
                    errorReporter.logError(loadError, "onLoadError");
                }
                return;
            case 24:
                try {
                    ((QueueDispatcher) this.secondary).queue.put((QueuedRequest) this.primary);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return;
            case 25:
                final VideoSurfaceListener sizeListener = (VideoSurfaceListener) ((VideoEventRelay) this.secondary).listener;
                final VideoSize videoSize = (VideoSize) this.primary;
                return;
            case 26:
                final VideoSurfaceListener surfaceListener = (VideoSurfaceListener) ((VideoEventRelay) this.secondary).listener;
                final Surface surface = (Surface) this.primary;
                return;
            case 27:
                final ContentFetchTask fetchTask = (ContentFetchTask) this.secondary;
                final View view = (View) this.primary;
                FetchedContent fetchedContent = null;
                try {
                    // The snapshot object is built before the tag check, so a view that is skipped
                    // still costs that allocation.
                    fetchedContent = new FetchedContent(fetchTask.j, fetchTask.k, fetchTask.l, fetchTask.m, fetchTask.n, fetchTask.o, fetchTask.p, fetchTask.s);
                    final Context context = SdkServices.getContextHolder().getContext();
                    if (context != null && !TextUtils.isEmpty(fetchTask.q)) {
                        // Looks up the resource id by the name held in a flag, reads the view's
                        // tag under that id, and returns early when the tag equals fetchTask.q.
                        final String viewTag = (String) view.getTag(context.getResources().getIdentifier(AdConfig.instance.flags.get(Flags.contentTagResourceName), "id", context.getPackageName()));
                        if (viewTag != null && viewTag.equals(fetchTask.q)) {
                            return;
                        }
                    }
                    IntPair info = fetchTask.collectContent(view, fetchedContent);
                    // Fingerprints are computed before the item is compared with the queue or
                    // added to it.
                    fetchedContent.computeFingerprints();
                    // The content is dropped if both counts are zero. It is also dropped if
                    // info.second is zero and fetchedContent.textCount is zero.
                    if (info.first == 0 && info.second == 0) {
                        return;
                    }
                    if (info.second == 0 && fetchedContent.textCount == 0) {
                        return;
                    }
                    // The duplicate check applies only when info.second is zero. For example,
                    // first=3, second=0, textCount=5 reaches this check, while second=2 queues the
                    // item straight away.
                    if (info.second == 0) {
                        // skip content that is already queued
                        ContentFetchQueue queue = fetchTask.contentQueue;
                        boolean alreadyQueued;
                        // Reads the queue's items under queueLock, the lock that guards that list.
                        synchronized (queue.queueLock) {
                            alreadyQueued = queue.items.contains(fetchedContent);
                        }
                        if (alreadyQueued) {
                            return;
                        }
                    }
                    fetchTask.contentQueue.addItem(fetchedContent);
                } catch (Exception ex) {
                    AdLog.logError("Exception in fetchContentOnUIThread", ex);
                    SdkState sdkState = SdkServices.getSdkState();
                    CrashReporter.forContext(sdkState.sdkContext, sdkState.versionInfo).reportFailure(ex, "ContentFetchTask.fetchContent");
                }
                return;
            case 28:
                final SettableAdFuture resultFuture = (SettableAdFuture) this.primary;
                final Future future = (Future) this.secondary;
                // Propagates cancellation one way only. If the result future was cancelled, the
                // dependent future is cancelled with interruption. Otherwise nothing happens.
                if (resultFuture.isCancelled()) {
                    future.cancel(true);
                }
                return;
            case 29:
                final MobileAdsInitializer mobileAdsInitializer = (MobileAdsInitializer) this.primary;
                final OnInitializationCompleteListener listener = (OnInitializationCompleteListener) this.secondary;
                // Passes the initializer's initializationStatus as it stands when this task runs.
                listener.onInitializationComplete(mobileAdsInitializer.initializationStatus);
                return;
            default:
                return;
        }
    }
}
