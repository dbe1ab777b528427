/*
 * Adapts one target object to one of many callback roles. Each constructor stores its argument in
 * target and a distinct int in mode. Methods that serve several roles switch on mode and cast
 * target to the type that mode's constructor took. Methods tied to one role, such as the reward,
 * custom-rendered-ad and remote-signal forwarders, cast target without checking mode, so callers
 * must invoke only the methods matching the constructor they used or get a ClassCastException.
 * Remote-call wrappers catch RemoteException and log it instead of rethrowing, returning 0 or null
 * where a value is due.
 */
package ads.bridge;

import android.database.sqlite.SQLiteDatabase;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Base64;
import android.util.JsonWriter;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.doubleclick.CustomRenderedAd;
import com.google.android.gms.ads.internal.util.AdErrorParcels;
import com.google.android.gms.ads.internal.util.SdkLog;
import com.google.android.gms.ads.internal.util.DeviceUtil;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FutureCallback;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;

import org.json.JSONObject;

import app.listenable.ListenableFuture;

import tags.BuilderTag;
import tags.DelayTag;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * The interface list is the union of every role, so most implemented methods are meaningful for a
 * single mode only.
 */
public final class MultiTaskCallback implements
        AsyncFunction<com.google.android.gms.internal.ads.AdRequestInfo, Object>,
        FutureCallback,
        CustomRenderedAd,
        JsonPayload,
        InitializationCompleteCallback,
        SignalCallbacks,
        RewardItem,
        FileHolder,
        ListenerAction,
        AsyncCallback,
        MediaViewCallback,
        ViewSignalSource,
        com.google.android.gms.internal.ads.BuilderModifier,
        LifecycleListener {
    /**
     * Selects the role. The constructors set it to one of 0 through 29, each constructor using a
     * different value.
     */
    public int mode;
    /**
     * The single object every role works on; its runtime type is the one taken by the constructor
     * that set mode.
     */
    public final Object target;

    /**
     * Mode 5: used by onLoadResult.
     */
    public MultiTaskCallback(com.google.android.gms.internal.ads.AdLoaderState state) {
        mode = 5;
        target = state;
    }

    /**
     * Mode 0: target is a ValueTriple, read by apply and onStarted.
     */
    public MultiTaskCallback(com.google.android.gms.internal.ads.ValueTriple holder) {
        mode = 0;
        target = holder;
    }

    /**
     * Mode 23 keeps the same ValueTriple target as mode 0, so apply behaves the same for both.
     */
    public MultiTaskCallback(com.google.android.gms.internal.ads.ValueTriple holder, DelayTag tag) {
        mode = 23;
        target = holder;
    }

    /**
     * Mode 15: applyTo passes this request to a RequestListener.
     */
    public MultiTaskCallback(com.google.android.gms.internal.ads.AdRequestInfo request) {
        mode = 15;
        target = request;
    }

    /**
     * Mode 13: both onSuccess and onFailure send click pings built from this owner.
     */
    public MultiTaskCallback(com.google.android.gms.internal.ads.ClickAttestation owner) {
        mode = 13;
        target = owner;
    }

    /**
     * Mode 16: the builder whose responseHandler setHandler assigns.
     */
    public MultiTaskCallback(com.google.android.gms.internal.ads.ResponseBuilder builder, BuilderTag tag) {
        mode = 16;
        target = builder;
    }

    /**
     * Mode 29: the default branch of onSuccess swaps sessions on this holder, onReleased clears
     * it, and onFailure ignores it.
     */
    public MultiTaskCallback(com.google.android.gms.internal.ads.SessionHolder owner) {
        mode = 29;
        target = owner;
    }

    /**
     * Mode 3: onSuccess and onFailure complete this pool's resultFuture under the pool's own lock.
     */
    public MultiTaskCallback(com.google.android.gms.internal.ads.AdLoaderPool pool) {
        mode = 3;
        target = pool;
    }

    /**
     * Mode 26: modify writes this value into the outer builder's proto.
     */
    public MultiTaskCallback(com.google.android.gms.internal.ads.bh value) {
        mode = 26;
        target = value;
    }

    /**
     * Mode 27: modify writes this value into a nested builder.
     */
    public MultiTaskCallback(com.google.android.gms.internal.ads.hh value) {
        mode = 27;
        target = value;
    }

    /**
     * Mode 10: getFile returns this file.
     */
    public MultiTaskCallback(File file) {
        mode = 10;
        target = file;
    }

    /**
     * Mode 4: target of the getBaseUrl, getContent, onAdRendered, recordClick and recordImpression
     * forwarders.
     */
    public MultiTaskCallback(RemoteCustomRenderedAd ad) {
        mode = 4;
        target = ad;
    }

    /**
     * Mode 6: the two initialization callbacks forward to this object.
     */
    public MultiTaskCallback(InitializationCallback callback) {
        mode = 6;
        target = callback;
    }

    /**
     * Mode 7: the String and AdError signal callbacks forward to this object.
     */
    public MultiTaskCallback(RemoteSignalCallbacks callbacks) {
        mode = 7;
        target = callbacks;
    }

    /**
     * Mode 24: onSuccess passes a ParcelFileDescriptor to it and onFailure passes an error parcel.
     */
    public MultiTaskCallback(SignalServiceCallback callback) {
        mode = 24;
        target = callback;
    }

    /**
     * Mode 18: reached through the default branch of applyTo.
     */
    public MultiTaskCallback(RewardInfo reward) {
        mode = 18;
        target = reward;
    }

    /**
     * Mode 8: getAmount and getType read through this item, and a null item is allowed.
     */
    public MultiTaskCallback(RemoteRewardItem rewardItem) {
        mode = 8;
        target = rewardItem;
    }

    /**
     * Mode 12: used by notifyPlaybackChanged.
     */
    public MultiTaskCallback(VideoController controller) {
        mode = 12;
        target = controller;
    }

    /**
     * Mode 1: success and failure set the tracker's loaded state to true and false respectively.
     */
    public MultiTaskCallback(LoadTracker tracker) {
        mode = 1;
        target = tracker;
    }

    /**
     * Mode 2: onSuccess forwards an impression, and onFailure does nothing.
     */
    public MultiTaskCallback(ImpressionForwarder forwarder) {
        mode = 2;
        target = forwarder;
    }

    /**
     * Mode 14: applyTo sends this holder's response payload.
     */
    public MultiTaskCallback(ResponseHolder holder) {
        mode = 14;
        target = holder;
    }

    /**
     * Mode 19: used by onMediaViewDetached.
     */
    public MultiTaskCallback(NativeAdController controller) {
        mode = 19;
        target = controller;
    }

    public MultiTaskCallback(AdContentHost host) {
        mode = 20;
        target = host;
    }

    /**
     * Mode 21: onSuccess and onFailure record response status on this callback's tracker.
     */
    public MultiTaskCallback(ResponseStatusCallback callback) {
        mode = 21;
        target = callback;
    }

    /**
     * Mode 22: onSuccess dispatches a ResponseReceivedEvent, and failures are ignored.
     */
    public MultiTaskCallback(ResponseEventBridge bridge) {
        mode = 22;
        target = bridge;
    }

    /**
     * Mode 28: onSuccess starts the delivered session, and any failure reaches the default branch
     * of onFailure.
     */
    public MultiTaskCallback(DelayedBannerLoader loader) {
        mode = 28;
        target = loader;
    }

    /**
     * Mode 25: onSuccess runs this task on the delivered database, and failures are only logged.
     */
    public MultiTaskCallback(DatabaseTask task) {
        mode = 25;
        target = task;
    }

    /**
     * Mode 9: on either outcome this future is removed from AdReporter.pendingFutures.
     */
    public MultiTaskCallback(ListenableFuture result) {
        mode = 9;
        target = result;
    }

    /**
     * Mode 17: applyTo passes this event to a StatusListener.
     */
    public MultiTaskCallback(StatusEvent event) {
        mode = 17;
        target = event;
    }

    /**
     * Mode 11: writeJson serializes these bytes.
     */
    public MultiTaskCallback(byte[] body) {
        mode = 11;
        target = body;
    }

    /**
     * Returns null whatever the mode.
     */
    @Override
    public final JSONObject getViewSignals() {
        return null;
    }

    /**
     * Ignores the event whatever the mode.
     */
    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
    }

    /**
     * Looks up the SignalService through the holder's provider on each call and returns its
     * requestSignals future for request.n.
     */
    @Override
    public final ListenableFuture apply(com.google.android.gms.internal.ads.AdRequestInfo request) {
        // Valid only for modes 0 and 23, where target is the ValueTriple holder; its third must hold an
        // InstanceProvider of SignalService.
        return ((SignalService) ((InstanceProvider) ((com.google.android.gms.internal.ads.ValueTriple) target).third).get()).requestSignals(request.n);
    }

    @Override
    public final void applyTo(Object listener) {
        // Modes 14, 15 and 17 map to their own listener types. Every other mode falls to default
        // and is handled as mode 18, so the listener must be a RewardListener and target a
        // RewardInfo.
        switch (mode) {
            case 14: {
                ((com.google.android.gms.internal.ads.ResponseListener) listener).onResponse(((ResponseHolder) target).response.payload);
            }
            break;
            case 15: {
                ((RequestListener) listener).onRequest((com.google.android.gms.internal.ads.AdRequestInfo) target);
            }
            break;
            case 17: {
                ((StatusListener) listener).onStatus((StatusEvent) target);
            }
            break;
            default: {
                ((RewardListener) listener).onRewarded((RewardInfo) target);
            }
            break;
        }
    }

    @Override
    public void writeJson(JsonWriter jsonWriter)
            throws IOException {
        // Valid only for mode 11.
        byte[] body = (byte[]) target;
        jsonWriter.name("params").beginObject();
        // Length is the raw byte count, not the length of the Base64 text.
        int length = body.length;
        // Base64.DEFAULT inserts line breaks, so the digest covers the wrapped text.
        String encoded = Base64.encodeToString(body, Base64.DEFAULT);
        // The threshold is on raw bytes: a 9,999-byte body is written inline as body, while a
        // 12,000-byte body writes only bodydigest.
        if (length < 10000) {
            jsonWriter.name("body").value(encoded);
        } else {
            String digest = AdUtil.digest(encoded);
            // If no digest is produced, a large body is represented by bodylength alone.
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        // Written in both branches, so readers always get the raw size, for example 12000.
        jsonWriter.name("bodylength").value((long) length);
        jsonWriter.endObject();
    }

    @Override
    public final void modify(com.google.android.gms.internal.ads.vg.Builder builder) {
        // Mode 26 edits the outer proto directly. Every other mode reaches default, which expects
        // an hh target (mode 27).
        switch (mode) {
            case 26: {
                com.google.android.gms.internal.ads.bh value = (com.google.android.gms.internal.ads.bh) target;
                // copyOnWrite() runs only while isBuilt is set, and isBuilt is cleared after it, so later edits skip copyOnWrite()
                // until isBuilt is set again.
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                com.google.android.gms.internal.ads.vg.setValue(builder.proto, value);
            }
            break;
            default: {
                com.google.android.gms.internal.ads.hh value = (com.google.android.gms.internal.ads.hh) target;
                // Mode 27 edits a nested builder taken from builder.proto and stores it back through
                // setNested.
                com.google.android.gms.internal.ads.tg.Builder nested = builder.proto.getNested().toBuilder();
                if (nested.isBuilt) {
                    nested.copyOnWrite();
                    nested.isBuilt = false;
                }
                com.google.android.gms.internal.ads.tg.setValue(nested.proto, value);
                builder.setNested(nested);
            }
            break;
        }
    }

    @Override
    public final void onStarted() {
        // The triple's slots are read positionally as loader state, request and result, so the
        // holder must be built in that order.
        com.google.android.gms.internal.ads.ValueTriple holder = (com.google.android.gms.internal.ads.ValueTriple) target;
        com.google.android.gms.internal.ads.AdLoaderState state = (com.google.android.gms.internal.ads.AdLoaderState) holder.first;
        LoadRequest request = (LoadRequest) holder.second;
        LoadResult result = (LoadResult) holder.third;
        // DelayedLoadRunnable runs 10,000 ms (10 s) later on DeviceUtil.mainHandler, not at once.
        DeviceUtil.mainHandler.postDelayed(new DelayedLoadRunnable(state, request, result, 0), 10000);
    }

    @Override
    public final void onMediaViewDetached() {
        // Mode 19. When assets is null there is nothing to unregister and the call does nothing.
        AssetRegistry assets = ((NativeAdController) target).assets;
        if (assets != null) {
            // Locks the registry object itself around the removal of the "_videoMediaView" entry.
            synchronized (assets) {
                assets.viewRegistry.unregister("_videoMediaView");
            }
        }
    }

    /**
     * Mode 16. Returns this so the call can be chained.
     */
    public final MultiTaskCallback setHandler(ResponseHandler handler) {
        ((com.google.android.gms.internal.ads.ResponseBuilder) target).responseHandler = handler;
        return this;
    }

    /**
     * Mode 12. Does nothing when no playback listener is set.
     */
    public final void notifyPlaybackChanged(boolean active, long timestamp) {
        PlaybackListener listener = ((VideoController) target).playbackListener;
        if (listener != null) {
            listener.onPlaybackChanged(active, timestamp);
        }
    }

    /**
     * Mode 29. Drops the stored session reference without calling stop on it.
     */
    @Override
    public final void onReleased() {
        // Same lock as the session swap in onSuccess, so a release cannot land between stopping
        // and replacing currentSession.
        synchronized ((com.google.android.gms.internal.ads.SessionHolder) target) {
            ((com.google.android.gms.internal.ads.SessionHolder) target).currentSession = null;
        }
    }

    @Override
    public void onFailure(Throwable th) {
        // Modes without a case, including 28, reach default and must hold a DelayedBannerLoader.
        // Modes 2, 22 and 29 ignore the failure.
        switch (mode) {
            case 21: {
                // Records a status only when the flag is on and the whole message matches
                // statusPattern. Group 1 is parsed as the status code.
                if (AdConfig.instance.flags.get(Flags.RESPONSE_STATUS_TRACKING).booleanValue()) {
                    // String.valueOf turns a null message into the text "null", so the matcher
                    // never receives null.
                    Matcher matcher = ResponseStatusCallback.statusPattern.matcher(String.valueOf(th.getMessage()));
                    if (matcher.matches()) {
                        String group = matcher.group(1);
                        StatusTracker tracker = ((ResponseStatusCallback) target).tracker;
                        int statusCode = Integer.parseInt(group);
                        // The same statusLock guards the success path's write, so both outcomes
                        // update statusCode consistently.
                        synchronized (tracker.statusLock) {
                            tracker.statusCode = statusCode;
                        }
                    }
                }
            }
            break;
            case 25: {
                // A null message is logged as "null".
                String message = String.valueOf(th.getMessage());
                AdLog.logWarning(
                        "Failed to get offline signal database: " + message);
            }
            break;
            case 9: {
                // Removed on failure and on success, so the AdReporter.pendingFutures entry is dropped whichever way
                // the result completes.
                com.google.android.gms.internal.ads.AdReporter.pendingFutures.remove((ListenableFuture) target);
                break;
            }
            case 13: {
                com.google.android.gms.internal.ads.ClickAttestation owner = (com.google.android.gms.internal.ads.ClickAttestation) target;
                // Uses the fixed value "failure_click_attok" where onSuccess passes the token it
                // received.
                List<String> urls = owner.expander.expand(owner.adResponse, owner.ad, false, "", "failure_click_attok", owner.ad.trackingUrls);
                // The second argument is 2 when the screen is on and 1 otherwise, the same rule
                // onSuccess uses.
                owner.pinger.sendPings(urls, DeviceUtil.isScreenOn(owner.context) ? 2 : 1);
            }
            break;
            case 22: {
            }
            break;
            case 3: {
                // Fails resultFuture under the pool lock that onSuccess also holds, so completion with an
                // error and completion with a result do not interleave.
                synchronized ((com.google.android.gms.internal.ads.AdLoaderPool) target) {
                    // If collectors is null, this throws before resultFuture is completed.
                    Objects.requireNonNull(((com.google.android.gms.internal.ads.AdLoaderPool) target).collectors);
                    ((com.google.android.gms.internal.ads.AdLoaderPool) target).resultFuture.completeExceptionally(th);
                    break;
                }
            }
            case 24: {
                // The throwable becomes an error parcel. A RemoteException from the client is
                // logged and swallowed.
                try {
                    ((SignalServiceCallback) target).onSignalsError(AdErrorParcels.fromThrowable(th));
                    break;
                } catch (RemoteException e) {
                    SdkLog.logError("Service can't call client", e);
                    break;
                }
            }
            case 1: {
                ((LoadTracker) target).state.setLoaded(false);
                break;
            }
            case 2: {
                break;
            }
            case 29: {
                break;
            }
            default: {
                // The error is built from the loader's current config requestInfo, dispatched to
                // its listeners as a FailureEvent, and also logged to the SDK state.
                AdErrorInfo error = AdErrorInfos.fromThrowable(th, ((DelayedBannerLoader) target).configSource.getConfig().requestInfo);
                ((DelayedBannerLoader) target).listeners.dispatch(new FailureEvent(error, 0));
                com.google.android.gms.ads.internal.SdkServices.getSdkState().logError(th, "DelayedBannerAd.onFailure");
                break;
            }
        }
    }

    @Override
    public void onSuccess(Object value) {
        // The value's type depends on mode: a Session for 28 and 29, a String token for 13, a
        // SQLiteDatabase for 25, an AdResponse for 21 and 22, a ParcelFileDescriptor for 24 and an
        // OfflineSignalResult for 3. Mode 9 ignores it. Unlisted modes reach default as mode 29.
        switch (mode) {
            case 28: {
                ((Session) value).start();
            }
            break;
            case 9: {
                com.google.android.gms.internal.ads.AdReporter.pendingFutures.remove((ListenableFuture) target);
            }
            break;
            case 13: {
                com.google.android.gms.internal.ads.ClickAttestation owner = (com.google.android.gms.internal.ads.ClickAttestation) target;
                // The delivered value is used as the token that the failure path replaces with
                // "failure_click_attok".
                List<String> urls = owner.expander.expand(owner.adResponse, owner.ad, false, "", (String) value, owner.ad.trackingUrls);
                owner.pinger.sendPings(urls, DeviceUtil.isScreenOn(owner.context) ? 2 : 1);
            }
            break;
            case 25: {
                // Any exception from the task is logged rather than rethrown, so the callback
                // returns normally.
                try {
                    ((DatabaseTask) target).execute((SQLiteDatabase) value);
                } catch (Exception e) {
                    String message = String.valueOf(e.getMessage());
                    AdLog.logWarning(
                            "Error executing function on offline signal database: " + message);
                }
            }
            break;
            case 1: {
                ((LoadTracker) target).state.setLoaded(true);
            }
            break;
            case 2: {
                ((ImpressionForwarder) target).listener.onAdImpression();
            }
            break;
            case 21: {
                AdResponse response = (AdResponse) value;
                if (AdConfig.instance.flags.get(Flags.RESPONSE_STATUS_TRACKING).booleanValue()) {
                    StatusTracker tracker = ((ResponseStatusCallback) target).tracker;
                    // Status code and timestamp are written under separate locks, statusLock and
                    // timestampLock.
                    int statusCode = ((ResponseStatus) response.metadata.status).statusCode;
                    synchronized (tracker.statusLock) {
                        tracker.statusCode = statusCode;
                    }
                    StatusTracker timestampTracker = ((ResponseStatusCallback) target).tracker;
                    long timestamp = ((ResponseStatus) response.metadata.status).timestamp;
                    synchronized (timestampTracker.timestampLock) {
                        timestampTracker.timestamp = timestamp;
                    }
                }
            }
            break;
            case 22: {
                // Forwards the response to the bridge's listeners.
                AdResponse response = (AdResponse) value;
                ((ResponseEventBridge) target).listeners.dispatch(new ResponseReceivedEvent(response, 0));
            }
            break;
            case 24: {
                try {
                    ((SignalServiceCallback) target).onSignalsReady((ParcelFileDescriptor) value);
                } catch (RemoteException e) {
                    // A client that cannot be reached is logged, and the descriptor is not handed
                    // on.
                    SdkLog.logError("Service can't call client", e);
                }
            }
            break;
            case 3: {
                // Order matters: signals are put into result before the sink and resultFuture see it. Any loadState
                // other than 2 sends to the sink, loadState of 1 also runs pool.refresh on pool.requestSource, and then loadState is
                // always 1. A first success from loadState 0 only sends; the next one also calls pool.refresh.
                // From loadState 2 the sink is skipped.
                OfflineSignalResult result = (OfflineSignalResult) value;
                synchronized ((com.google.android.gms.internal.ads.AdLoaderPool) target) {
                    com.google.android.gms.internal.ads.AdLoaderPool pool = (com.google.android.gms.internal.ads.AdLoaderPool) target;
                    // The collector comes from collectors.provider, and its collect() output is
                    // stored on result before anything reads result.
                    result.collectedSignals = ((SignalCollector) pool.collectors.provider.get()).collect();
                    if (pool.loadState != 2) {
                        SignalSink sink = pool.signalSink;
                        SignalRequest request = pool.requestSource.getRequest();
                        ((com.google.android.gms.internal.ads.OfflineSignalStore) sink).store(request, result);
                    }
                    if (pool.loadState == 1) {
                        pool.refresh(pool.requestSource);
                    }
                    pool.loadState = 1;
                    pool.resultFuture.complete(result);
                }
            }
            break;
            default: {
                // Stops any stored session before replacing it, then starts the new one. All of
                // this runs under the lock shared with onReleased, so stopping, replacing and
                // clearing currentSession do not interleave.
                Session session = (Session) value;
                synchronized ((com.google.android.gms.internal.ads.SessionHolder) target) {
                    if (((com.google.android.gms.internal.ads.SessionHolder) target).currentSession != null) {
                        ((com.google.android.gms.internal.ads.SessionHolder) target).currentSession.stop();
                    }
                    ((com.google.android.gms.internal.ads.SessionHolder) target).currentSession = session;
                    ((com.google.android.gms.internal.ads.SessionHolder) target).currentSession.start();
                }
            }
            break;
        }
    }

    /**
     * Mode 7. Converts the error to a parcel and logs any RemoteException.
     */
    @Override
    public final void onFailure(AdError adError) {
        try {
            ((RemoteSignalCallbacks) target).onFailureWithError(adError.toParcel());
        } catch (RemoteException e) {
            AdLog.logError("", e);
        }
    }

    /**
     * Mode 7. Forwards the signal string and logs any RemoteException.
     */
    @Override
    public final void onSuccess(String signals) {
        try {
            ((RemoteSignalCallbacks) target).onSuccessWithSignals(signals);
        } catch (RemoteException e) {
            AdLog.logError("", e);
        }
    }

    /**
     * Mode 7. Forwards the error string and logs any RemoteException.
     */
    @Override
    public final void onFailure(String error) {
        try {
            ((RemoteSignalCallbacks) target).onFailure(error);
        } catch (RemoteException e) {
            AdLog.logError("", e);
        }
    }

    /**
     * Mode 6. A RemoteException is logged, not rethrown.
     */
    @Override
    public final void onInitializationSucceeded() {
        try {
            ((InitializationCallback) target).onInitializationSucceeded();
        } catch (RemoteException e) {
            AdLog.logError("", e);
        }
    }

    /**
     * Mode 6. A RemoteException is logged, not rethrown.
     */
    @Override
    public final void onInitializationFailed(String error) {
        try {
            ((InitializationCallback) target).onInitializationFailed(error);
        } catch (RemoteException e) {
            AdLog.logError("", e);
        }
    }

    /**
     * Mode 5. Sets state.h to 1 only for a successful result; a failed result leaves h unchanged.
     */
    @Override
    public final void onLoadResult(Object loadResult) {
        com.google.android.gms.internal.ads.AdLoaderState state = (com.google.android.gms.internal.ads.AdLoaderState) target;
        // Throws NullPointerException if the mode-5 target is null.
        Objects.requireNonNull(state);
        if (((LoadResult) loadResult).isSuccessful()) {
            state.h = 1;
        }
    }

    /**
     * Mode 8. Returns 0 both for a null item and for a failed remote call, so 0 does not tell
     * these apart from a real zero amount.
     */
    @Override
    public final int getAmount() {
        RemoteRewardItem rewardItem = (RemoteRewardItem) target;
        if (rewardItem == null) {
            return 0;
        }
        try {
            return rewardItem.getAmount();
        } catch (RemoteException e) {
            AdLog.logError("Could not forward getAmount to RewardItem", e);
            return 0;
        }
    }

    /**
     * Mode 8. Returns null for a null item or a failed remote call.
     */
    @Override
    public final String getType() {
        RemoteRewardItem rewardItem = (RemoteRewardItem) target;
        if (rewardItem == null) {
            return null;
        }
        try {
            return rewardItem.getType();
        } catch (RemoteException e) {
            AdLog.logError("Could not forward getType to RewardItem", e);
            return null;
        }
    }

    /**
     * Mode 4. Returns null if the remote call fails.
     */
    @Override
    public final String getBaseUrl() {
        try {
            return ((RemoteCustomRenderedAd) target).getBaseUrl();
        } catch (RemoteException e) {
            AdLog.logError("#007 Could not call remote method.", e);
            return null;
        }
    }

    /**
     * Mode 4. Returns null if the remote call fails.
     */
    @Override
    public final String getContent() {
        try {
            return ((RemoteCustomRenderedAd) target).getContent();
        } catch (RemoteException e) {
            AdLog.logError("#007 Could not call remote method.", e);
            return null;
        }
    }

    @Override
    public final void onAdRendered(View view) {
        // A null view is passed on as null rather than wrapped.
        try {
            ((RemoteCustomRenderedAd) target).onAdRendered(view != null ? ObjectWrapper.wrap(view) : null);
        } catch (RemoteException e) {
            AdLog.logError("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void recordClick() {
        try {
            ((RemoteCustomRenderedAd) target).recordClick();
        } catch (RemoteException e) {
            AdLog.logError("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void recordImpression() {
        try {
            ((RemoteCustomRenderedAd) target).recordImpression();
        } catch (RemoteException e) {
            AdLog.logError("#007 Could not call remote method.", e);
        }
    }

    /**
     * Mode 10. For other modes the cast fails unless target happens to be a File.
     */
    @Override
    public final File getFile() {
        return (File) target;
    }
}
