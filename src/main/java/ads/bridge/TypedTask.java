/*
 * Packs one of thirty deferred ad-SDK and analytics actions (kinds 0 to 29) into a single
 * Runnable, so any of them can be posted to a handler or executor. Each constructor records a
 * numeric kind and two operands. run() switches on that kind, casts the operands back to the types
 * that constructor took, and performs the matching action. The actions include forwarding load
 * failures and events to listeners, reporting creative images, gathering video metadata, placing
 * AdChoices and media views, completing futures, releasing sessions and configuring analytics
 * services. toString() gives kind 20 a description naming its callback; every other kind falls
 * back to Object.toString().
 */
package ads.bridge;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import aderrors.ErrorInfo;
import analytics.ConnectionHandler;
import analytics.EventFilter;
import analytics.EventManager;
import analytics.PendingTask;
import analytics.RequestInfo;
import analytics.ServiceClient;
import analytics.ServiceRuntime;
import remote.RemoteResultCallback;
import requests.FetchTask;
import tags.DelegateTag;
import tags.ForwardTag;
import tags.RelayTag;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import com.google.android.gms.ads.formats.AdChoicesView;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.AdOverlayLauncher;
import com.google.android.gms.ads.internal.SdkServices;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.ValueTriple;
import com.google.android.gms.internal.ads.AdWebView;
import com.google.android.gms.internal.ads.AdWebViewClient;
import com.google.android.gms.internal.ads.DelegateDispatcherHolder;
import com.google.android.gms.internal.ads.AdWebViewHost;
import com.google.android.gms.internal.ads.AdFutures;
import com.google.android.gms.internal.ads.AdReporter;
import com.google.android.gms.internal.ads.AdChoicesIconView;
import com.google.android.gms.internal.ads.RewardedAdapterInitializer;
import com.google.android.gms.internal.ads.GeneratedMessageLite.Builder;
import com.google.android.gms.internal.ads.ForwardDispatcherHolder;
import com.google.android.gms.internal.ads.RelayDispatcherHolder;
import com.google.android.gms.internal.ads.EventSourceHolder;
import com.google.android.gms.internal.ads.ResponseCache;
import com.google.android.gms.internal.ads.ResponseQueue;
import com.google.android.gms.internal.ads.SettableAdFuture;
import com.google.android.gms.internal.ads.VideoPlayerListener;
import com.google.android.gms.internal.ads.MediaViewAssets;
import com.google.android.gms.internal.ads.VideoPlayerEventListener;
import com.google.android.gms.internal.ads.ValueHolder;
import com.google.android.gms.internal.ads.ErrorCodes;
import com.google.android.gms.internal.ads.MobileAdsInitializer;
import com.google.android.gms.internal.ads.AdReport;
import com.google.android.gms.internal.ads.AdReport.Image;
import com.google.android.gms.internal.ads.AdReport.Image.Type;
import com.google.android.gms.internal.ads.OverlayContextHolder;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;
import com.google.common.util.concurrent.internal.InternalFutures;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

import app.listenable.ListenableFuture;

public final class TypedTask implements Runnable {

    /**
     * Selects the branch of run() and toString(). It is fixed by the constructor that was called,
     * so each kind always pairs with the operand types that constructor accepted.
     */
    public final int kind;
    /**
     * First or second operand, depending on the kind; run() casts it back to the type its
     * constructor stored.
     */
    public final Object target;
    /**
     * The other operand. Together with target it is the whole state a task carries, and neither
     * field changes after construction.
     */
    public final Object payload;

    /**
     * Stores the adapter as payload and the error as target. Kinds 0, 1, 4, 21 to 23 and 25 to 29
     * also put their first argument in payload, while the others put it in target. run() reads
     * each kind back with the same assignment, so swapping the two in a constructor makes that
     * branch fail with ClassCastException.
     */
    public TypedTask(MediationCallbackAdapter mediationCallbackAdapter, ErrorInfo errorInfo) {
        this.kind = 0;
        this.payload = mediationCallbackAdapter;
        this.target = errorInfo;
    }

    public TypedTask(OverlayContextHolder overlayContextHolder, AdOverlayInfoParcel adOverlayInfoParcel) {
        this.kind = 1;
        this.payload = overlayContextHolder;
        this.target = adOverlayInfoParcel;
    }

    public TypedTask(Channel channel, String message) {
        this.kind = 2;
        this.target = channel;
        this.payload = message;
    }

    public TypedTask(AdReporter imageSink, Bitmap bitmap) {
        this.kind = 3;
        this.target = imageSink;
        this.payload = bitmap;
    }

    public TypedTask(VideoPlayer videoPlayer, MediaPlayer mediaPlayer) {
        this.kind = 4;
        this.payload = videoPlayer;
        this.target = mediaPlayer;
    }

    public TypedTask(WebViewMessage webViewMessage, String gmsgUrl) {
        this.kind = 5;
        this.target = webViewMessage;
        this.payload = gmsgUrl;
    }

    public TypedTask(RewardedAdapterInitializer initializer, Runnable runnable) {
        this.kind = 6;
        this.target = initializer;
        this.payload = runnable;
    }

    public TypedTask(AdWebView adWebView, JSONObject jsonObject) {
        this.kind = 7;
        this.target = adWebView;
        this.payload = jsonObject;
    }

    public TypedTask(ViewUpdater viewUpdater, Runnable runnable) {
        this.kind = 8;
        this.target = viewUpdater;
        this.payload = runnable;
    }

    public TypedTask(ViewSetter viewSetter, ViewCallback viewCallback) {
        this.kind = 9;
        this.target = viewSetter;
        this.payload = viewCallback;
    }

    public TypedTask(OverlayFactory overlayFactory, ViewCallback viewCallback) {
        this.kind = 10;
        this.target = overlayFactory;
        this.payload = viewCallback;
    }

    public TypedTask(ResultSource resultSource, LoadCallback loadCallback) {
        this.kind = 11;
        this.target = resultSource;
        this.payload = loadCallback;
    }

    public TypedTask(ResultSource resultSource, SettableAdFuture settingsFuture) {
        this.kind = 12;
        this.target = resultSource;
        this.payload = settingsFuture;
    }

    public TypedTask(WebViewBinder binder, AdWebView adWebView) {
        this.kind = 13;
        this.target = binder;
        this.payload = adWebView;
    }

    public TypedTask(ValueTriple eventSource, AdEvent event) {
        this.kind = 14;
        this.target = eventSource;
        this.payload = event;
    }

    public TypedTask(ResponseCache responseCache, AdResponse[] responses) {
        this.kind = 15;
        this.target = responseCache;
        this.payload = responses;
    }

    /**
     * The tag is not stored; its type only selects kind 16, which run() reads through DelegateDispatcherHolder.
     */
    public TypedTask(ValueTriple eventSource, AdEvent event, DelegateTag tag) {
        this.kind = 16;
        this.target = eventSource;
        this.payload = event;
    }

    /**
     * The tag is not stored; its type only selects kind 17, which run() reads through ForwardDispatcherHolder.
     */
    public TypedTask(ValueTriple eventSource, AdEvent event, ForwardTag tag) {
        this.kind = 17;
        this.target = eventSource;
        this.payload = event;
    }

    /**
     * The tag is not stored; its type only selects kind 18, which run() reads through RelayDispatcherHolder.
     */
    public TypedTask(ValueTriple eventSource, AdEvent event, RelayTag tag) {
        this.kind = 18;
        this.target = eventSource;
        this.payload = event;
    }

    public TypedTask(LoaderHolder loaderHolder, LoadResult loadResult) {
        this.kind = 19;
        this.target = loaderHolder;
        this.payload = loadResult;
    }

    /**
     * Kind 20 reports a finished future to a callback. It is also the only kind with its own
     * toString() output.
     */
    public TypedTask(Future<?> future, FutureCallback futureCallback) {
        this.kind = 20;
        this.target = future;
        this.payload = futureCallback;
    }

    public TypedTask(SessionManager sessionManager, Session session) {
        this.kind = 21;
        this.payload = sessionManager;
        this.target = session;
    }

    public TypedTask(ControllerHolder controllerHolder, VideoFormat videoFormat) {
        this.kind = 22;
        this.payload = controllerHolder;
        this.target = videoFormat;
    }

    public TypedTask(ControllerHolder controllerHolder, SyncLock syncLock) {
        this.kind = 23;
        this.payload = controllerHolder;
        this.target = syncLock;
    }

    public TypedTask(MobileAdsInitializer initializer, Context context) {
        this.kind = 24;
        this.target = initializer;
        this.payload = context;
    }

    public TypedTask(PendingTask pendingTask, ServiceRuntime serviceRuntime) {
        this.kind = 25;
        this.payload = pendingTask;
        this.target = serviceRuntime;
    }

    public TypedTask(AppMeasurementDynamiteService appMeasurementDynamiteService, RemoteResultCallback resultCallback) {
        this.kind = 26;
        this.payload = appMeasurementDynamiteService;
        this.target = resultCallback;
    }

    public TypedTask(EventManager eventManager, EventFilter eventFilter) {
        this.kind = 27;
        this.payload = eventManager;
        this.target = eventFilter;
    }

    public TypedTask(EventManager eventManager, Boolean enabled) {
        this.kind = 28;
        this.payload = eventManager;
        this.target = enabled;
    }

    public TypedTask(ConnectionHandler connectionHandler, ComponentName componentName) {
        this.kind = 29;
        this.payload = connectionHandler;
        this.target = componentName;
    }

    /**
     * Blocks until whichever thread holds the SyncLock releases it, then requires the controller
     * in the holder's payload to be non-null. A null controller throws NullPointerException on the
     * running thread.
     */
    private final void onRun() {
        // Acquires the lock only to synchronize with its current holder.
        synchronized (((SyncLock) this.target)) {
        }
        Controller controller = (Controller) ((ControllerHolder) this.payload).payload;
        Objects.requireNonNull(controller);
    }

    /**
     * Performs the action for this task's kind and returns. Each branch handles its own failures
     * as described below. Any kind not listed, which in practice is only 29, falls to the default
     * branch.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    ((MediationCallbackAdapter) this.payload).listener.onAdFailedToLoad(ErrorCodes.fromErrorInfo((ErrorInfo) this.target));
                } catch (RemoteException e) {
                    // A RemoteException from the listener is only logged; the failure is not
                    // retried or passed on.
                    AdLog.logError("#007 Could not call remote method.", e);
                }
                return;
            case 1:
                // Opens the overlay described by the parcel, using the context kept in the holder.
                AdOverlayLauncher.launch(((OverlayContextHolder) this.payload).context, (AdOverlayInfoParcel) this.target, true);
                return;
            case 2:
                Channel channel = (Channel) this.target;
                String text = (String) this.payload;
                channel.send(text);
                return;
            case 3:
                AdReporter imageSink = (AdReporter) this.target;
                Bitmap bitmap = (Bitmap) this.payload;
                // Dereferences the sink so that a null sink throws NullPointerException before any
                // compression work starts.
                imageSink.getClass();
                ByteOutput output = new ByteOutput();
                // PNG is lossless, so the quality argument of 0 is ignored; compression runs
                // outside the lock and only the mutation of imageSink.reportBuilder is guarded.
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, output);
                synchronized (imageSink.lock) {
                    Builder outer = imageSink.reportBuilder;
                    Builder builder = Image.newBuilder();
                    ByteData bytes = output.toByteData();
                    // The same guard precedes every setter on builder.proto and on outer.proto below; any
                    // added setter needs it in front as well.
                    if (builder.isBuilt) {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }
                    Image.setBytes((Image) builder.proto, bytes);
                    if (builder.isBuilt) {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }
                    Image.setMimeType((Image) builder.proto, "image/png");
                    if (builder.isBuilt) {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }
                    Image.setType((Image) builder.proto, Type.TYPE_CREATIVE);
                    Image image = (Image) builder.buildPartial();
                    if (outer.isBuilt) {
                        outer.copyOnWrite();
                        outer.isBuilt = false;
                    }
                    AdReport.addImage((AdReport) outer.proto, image);
                }
                return;
            case 4:
                VideoPlayer videoPlayer = (VideoPlayer) this.payload;
                MediaPlayer mediaPlayer = (MediaPlayer) this.target;
                // Metadata is gathered only when the flag is on and both the event target and the
                // MediaPlayer exist. The listener call after this block runs either way.
                if (AdConfig.instance.flags.get(Flags.METADATA_EVENTS) && videoPlayer.eventTarget != null && mediaPlayer != null) {
                    MediaPlayer.TrackInfo[] tracks = mediaPlayer.getTrackInfo();
                    if (tracks != null) {
                        HashMap metadata = new HashMap();
                        // Every track is examined, and a later track of the same type overwrites
                        // the keys an earlier one set. Null entries and tracks that are neither
                        // video nor audio are skipped.
                        for (MediaPlayer.TrackInfo trackInfo : tracks) {
                            if (trackInfo != null) {
                                int trackType = trackInfo.getTrackType();
                                if (trackType != MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
                                    if (trackType == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                                        MediaFormat audioFormat = trackInfo.getFormat();
                                        if (audioFormat != null) {
                                            if (audioFormat.containsKey("mime")) {
                                                metadata.put("audioMime", audioFormat.getString("mime"));
                                            }
                                            // The codecs string is read only on Android R (API 30)
                                            // and above, since that MediaFormat key does not exist
                                            // earlier.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && audioFormat.containsKey("codecs-string")) {
                                                metadata.put("audioCodec", audioFormat.getString("codecs-string"));
                                            }
                                        }
                                    }
                                } else {
                                    MediaFormat videoTrackFormat = trackInfo.getFormat();
                                    if (videoTrackFormat != null) {
                                        if (videoTrackFormat.containsKey("frame-rate")) {
                                            // MediaFormat can store the frame rate as either a
                                            // float or an int. getFloat throws ClassCastException
                                            // for an int value, and the catch then reads it with
                                            // getInteger.
                                            try {
                                                metadata.put("frameRate", String.valueOf(videoTrackFormat.getFloat("frame-rate")));
                                            } catch (ClassCastException ignored) {
                                                metadata.put("frameRate", String.valueOf(videoTrackFormat.getInteger("frame-rate")));
                                            }
                                        }
                                        if (videoTrackFormat.containsKey("bitrate")) {
                                            int bitrate = videoTrackFormat.getInteger("bitrate");
                                            // The bitrate is also kept on the player itself, not
                                            // only sent in the metadata event.
                                            videoPlayer.bitrate = Integer.valueOf(bitrate);
                                            metadata.put("bitRate", String.valueOf(bitrate));
                                        }
                                        if (videoTrackFormat.containsKey("width") && videoTrackFormat.containsKey("height")) {
                                            int videoWidth = videoTrackFormat.getInteger("width");
                                            int videoHeight = videoTrackFormat.getInteger("height");
                                            // The capacity of 23 fits two ints of up to 11
                                            // characters each plus the separator. For example, a
                                            // width of 1920 and a height of 1080 produce
                                            // "1920x1080".
                                            metadata.put("resolution", new StringBuilder(23).append(videoWidth).append("x").append(videoHeight).toString());
                                        }
                                        if (videoTrackFormat.containsKey("mime")) {
                                            metadata.put("videoMime", videoTrackFormat.getString("mime"));
                                        }
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && videoTrackFormat.containsKey("codecs-string")) {
                                            metadata.put("videoCodec", videoTrackFormat.getString("codecs-string"));
                                        }
                                    }
                                }
                            }
                        }
                        // No event is sent when no track supplied any key, for example when every
                        // track format was null.
                        if (!metadata.isEmpty()) {
                            videoPlayer.eventTarget.sendEvent("onMetadataEvent", metadata);
                        }
                    }
                }
                // The prepared callback fires whenever a listener is set, even when the metadata
                // block above was skipped.
                VideoPlayerListener playbackListener = videoPlayer.listener;
                if (playbackListener != null) {
                    ((VideoPlayerEventListener) playbackListener).onPrepared();
                    return;
                }
                return;
            case 5:
                WebViewMessage webViewMessage = (WebViewMessage) this.target;
                String gmsgUrl = (String) this.payload;
                WebViewBridge webViewBridge = webViewMessage.bridge;
                // The GMSG string is parsed into a Uri before the client is looked up. Parsing
                // does not validate it, so malformed text still reaches handleGmsg.
                Uri uri = Uri.parse(gmsgUrl);
                WebClient webClient = webViewBridge.webView.getWebViewClient();
                // Without an AdWebViewClient the message is dropped after the warning.
                if (webClient == null) {
                    AdLog.logWarning("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
                    return;
                } else {
                    ((AdWebViewClient) webClient).handleGmsg(uri);
                    return;
                }
            case 6:
                ((TaskQueueImpl) AdExecutors.background).executor.execute(new DeferredTask((RewardedAdapterInitializer) this.target, (Runnable) this.payload));
                return;
            case 7:
                ((AdWebView) this.target).sendMessage("AFMA_updateActiveView", (JSONObject) this.payload);
                return;
            case 8:
                ViewUpdater viewUpdater = (ViewUpdater) this.target;
                Runnable runnable = (Runnable) this.payload;
                try {
                    // Posts the wrapped runnable through the handler. If the post is refused
                    // (returns false) or the remote call throws, the runnable runs immediately on
                    // the current thread instead.
                    if (!viewUpdater.handler.post(ObjectWrapper.wrap(runnable))) {
                        runnable.run();
                    }
                    return;
                } catch (RemoteException ignored) {
                    runnable.run();
                    return;
                }
            case 9:
                ((ViewSetter) this.target).attach((ViewCallback) this.payload);
                return;
            case 10:
                OverlayFactory overlayFactory = (OverlayFactory) this.target;
                ViewCallback viewCallback = (ViewCallback) this.payload;
                // Dedicated AdChoices containers are searched for only when the options allow
                // custom or asset AdChoices; otherwise adChoicesContainer stays null.
                boolean checkContainers = overlayFactory.options.supportsCustomAdChoices() || overlayFactory.options.supportsAssetAdChoices();
                ViewGroup adChoicesContainer = null;
                if (checkContainers) {
                    // The two container asset names are tried in order. The first one that
                    // resolves to a ViewGroup wins, and a view that is not a ViewGroup is skipped.
                    String[] containerNames = {"1098", "3011"};
                    int containerIndex = 0;
                    while (true) {
                        if (containerIndex >= 2) {
                            break;
                        }
                        View candidate = viewCallback.findView(containerNames[containerIndex]);
                        if (candidate != null && (candidate instanceof ViewGroup)) {
                            adChoicesContainer = (ViewGroup) candidate;
                            break;
                        }
                        containerIndex++;
                    }
                }
                boolean hasContainer = adChoicesContainer != null;
                Context context = viewCallback.getView().getContext();
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View currentBadge;
                View badge = null;
                NativeAdAssets assets = overlayFactory.assets;
                // The existing badge is read under the assets' lock. It is read again under the
                // same lock below, so badge holds whatever value is current at that second read.
                synchronized (assets) {
                    currentBadge = assets.adChoicesView;
                }
                if (currentBadge != null) {
                    NativeAdAssets assets2 = overlayFactory.assets;
                    synchronized (assets2) {
                        badge = assets2.adChoicesView;
                    }
                    AdChoicesOptions adChoicesOptions = overlayFactory.adChoicesOptions;
                    // Placement from the options is applied only when no dedicated container
                    // exists. Inside a container, the badge keeps the layout it already had.
                    if (adChoicesOptions != null && !hasContainer) {
                        OverlayFactory.applyPlacement(layoutParams, adChoicesOptions.placement);
                        badge.setLayoutParams(layoutParams);
                    }
                } else if (overlayFactory.assets.getAdChoicesInfo() instanceof AttributionInfo) {
                    AttributionInfo adChoicesInfo = (AttributionInfo) overlayFactory.assets.getAdChoicesInfo();
                    if (!hasContainer) {
                        OverlayFactory.applyPlacement(layoutParams, adChoicesInfo.placement);
                    }
                    AdChoicesIconView adChoicesIcon = new AdChoicesIconView(context, adChoicesInfo, layoutParams);
                    adChoicesIcon.setContentDescription(AdConfig.instance.flags.get(Flags.AD_CHOICES_CONTENT_DESCRIPTION));
                    badge = adChoicesIcon;
                }
                if (badge != null) {
                    // A View can have only one parent, and addView throws IllegalStateException
                    // otherwise. So the badge is detached from any previous parent before it is
                    // added again.
                    if (badge.getParent() instanceof ViewGroup) {
                        ((ViewGroup) badge.getParent()).removeView(badge);
                    }
                    // With a container, everything else in it is cleared and the badge becomes its
                    // only child. Without one, the badge is wrapped in an AdChoicesView that fills
                    // its parent.
                    if (hasContainer) {
                        adChoicesContainer.removeAllViews();
                        adChoicesContainer.addView(badge);
                    } else {
                        ViewGroup adChoicesView = new AdChoicesView(viewCallback.getView().getContext());
                        adChoicesView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        adChoicesView.addView(badge);
                        FrameLayout container = viewCallback.getContainer();
                        // When the callback has no container frame, the wrapper is built but never
                        // attached. The badge is still registered below.
                        if (container != null) {
                            container.addView(adChoicesView);
                        }
                    }
                    // Registers the badge under the callback's asset name, so it is tracked like
                    // the other ad asset views.
                    viewCallback.registerView(viewCallback.getAssetName(), badge, true);
                }
                // Names are tried in order and the first one that resolves to a ViewGroup becomes
                // the media container; mediaContainer stays null when none does.
                String[] mediaNames = MediaViewAssets.assetNames;
                int nameIndex = 0;
                int length = mediaNames.length;
                ViewGroup mediaContainer;
                while (true) {
                    if (nameIndex >= length) {
                        mediaContainer = null;
                        break;
                    }
                    View candidate = viewCallback.findView(mediaNames[nameIndex]);
                    if (candidate instanceof ViewGroup) {
                        mediaContainer = (ViewGroup) candidate;
                        break;
                    }
                    nameIndex++;
                }
                // The DeferredTask is queued even when no media container was found, so it
                // receives a null container in that case.
                overlayFactory.executor.execute(new DeferredTask(overlayFactory, mediaContainer));
                if (mediaContainer != null) {
                    // When the factory manages to attach its own media to the container and a
                    // video host exists, further setup waits for that host via whenReady. In both
                    // cases this branch returns without adding a static image.
                    if (overlayFactory.tryAttachMedia(mediaContainer)) {
                        if (overlayFactory.assets.getVideoHost() != null) {
                            overlayFactory.assets.getVideoHost().whenReady(new ValueTriple(overlayFactory, viewCallback, mediaContainer));
                            return;
                        }
                        return;
                    }
                }
                if (mediaContainer == null) {
                    return;
                }
                // This is the static-image fallback: the container is cleared before an ImageView
                // with the ad's image is added.
                mediaContainer.removeAllViews();
                View contextView = viewCallback.getView();
                Context imageContext = contextView != null ? contextView.getContext() : null;
                if (imageContext == null) {
                    return;
                }
                IObjectWrapper drawableHandle = null;
                // The message starts as the main-image text and changes just before the asset
                // image is read. A RemoteException therefore logs which of the two sources failed.
                String message = "Could not get main image drawable";
                try {
                    // The flag chooses between the image source's main image and the first image
                    // in the assets. A missing image ends the branch and leaves the container
                    // empty.
                    if (AdConfig.instance.flags.get(Flags.USE_MAIN_IMAGE)) {
                        MainImage mainImage = overlayFactory.imageSource.getMainImage();
                        if (mainImage == null) {
                            return;
                        } else {
                            drawableHandle = mainImage.getMainDrawable();
                        }
                    } else {
                        AdImage adImage = overlayFactory.assets.getFirstImage();
                        if (adImage == null) {
                            return;
                        } else {
                            message = "Could not get drawable from image";
                            drawableHandle = adImage.getImageDrawable();
                        }
                    }
                } catch (RemoteException ignored) {
                    AdLog.logWarning(message);
                    return;
                }
                if (drawableHandle == null) {
                    return;
                }
                // Both the handle and the unwrapped drawable must be non-null, or the container is
                // left empty.
                Drawable drawable = (Drawable) ObjectWrapper.unwrap(drawableHandle);
                if (drawable == null) {
                    return;
                }
                ImageView imageView = new ImageView(imageContext);
                imageView.setImageDrawable(drawable);
                IObjectWrapper scaleHandle = viewCallback.getScaleTypeHandle();
                // CENTER_INSIDE is the default. A custom scale type from the callback is used only
                // when a handle exists and the flag is on.
                ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
                if (scaleHandle != null) {
                    scaleType = AdConfig.instance.flags.get(Flags.CUSTOM_SCALE_TYPE) ? (ImageView.ScaleType) ObjectWrapper.unwrap(scaleHandle) : ImageView.ScaleType.CENTER_INSIDE;
                }
                imageView.setScaleType(scaleType);
                imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                mediaContainer.addView(imageView);
                return;
            case 11:
                ResultSource resultSource = (ResultSource) this.target;
                LoadCallback loadCallback = (LoadCallback) this.payload;
                try {
                    // Delivers the source's result to the callback. A RemoteException from either
                    // side is logged with an empty message and is not passed to the callback.
                    loadCallback.onResult(resultSource.getResult());
                    return;
                } catch (RemoteException e) {
                    AdLog.logError("", e);
                    return;
                }
            case 12:
                SettableAdFuture settingsFuture = (SettableAdFuture) this.payload;
                // Reads the adapter settings JSON from the shared SDK state at the moment the task
                // runs, not when it is created.
                String settingsText = SdkServices.getSdkState().getStore().getAdapterSettings().settingsJson;
                // TextUtils.isEmpty also treats null as empty, so a missing value reaches setFailure as a
                // failure with a plain Exception.
                if (!TextUtils.isEmpty(settingsText)) {
                    settingsFuture.setValue(settingsText);
                    return;
                } else {
                    settingsFuture.setFailure(new Exception());
                    return;
                }
            case 13:
                WebViewBinder binder = (WebViewBinder) this.target;
                AdWebView adWebView = (AdWebView) this.payload;
                // Dereferences the binder so that a null binder throws NullPointerException before
                // the web view is touched.
                binder.getClass();
                adWebView.s0();
                AdWebViewHost viewHost = adWebView.getHost();
                ViewEventListener viewListener = binder.settings.listener;
                // The listener is installed only when both the binder's listener and the web
                // view's host exist; otherwise nothing more happens.
                if (viewListener != null && viewHost != null) {
                    viewHost.setViewEventListener(viewListener);
                    return;
                }
                return;
            case 14:
                ValueTriple eventSource = (ValueTriple) this.target;
                AdEvent event = (AdEvent) this.payload;
                ((EventDispatcher) ((EventSourceHolder) eventSource.third).eventSource.third).dispatch(event);
                return;
            case 15:
                ResponseCache responseCache = (ResponseCache) this.target;
                AdResponse[] responses = (AdResponse[]) this.payload;
                responseCache.getClass();
                // The array must have at least one element, since only index 0 is read. A null
                // first element adds nothing.
                if (responses[0] != null) {
                    ResponseQueue queue = responseCache.queue;
                    ListenableFuture responseFuture = AdFutures.immediateFuture(responses[0]);
                    synchronized (queue) {
                        // The response is wrapped in an already completed future and placed ahead
                        // of any futures already queued. The queue's own lock guards the
                        // insertion.
                        queue.futures.addFirst(responseFuture);
                    }
                    return;
                }
                return;
            case 16:
                ValueTriple delegateSource = (ValueTriple) this.target;
                AdEvent delegateEvent = (AdEvent) this.payload;
                // Kinds 16 to 18 differ only in which holder class the triple's third element is
                // cast to. A holder of the wrong class throws ClassCastException here.
                DelegateDispatcherHolder delegateHolder = (DelegateDispatcherHolder) delegateSource.third;
                delegateHolder.dispatcher.dispatch(delegateEvent);
                return;
            case 17:
                ValueTriple forwardSource = (ValueTriple) this.target;
                AdEvent forwardEvent = (AdEvent) this.payload;
                ForwardDispatcherHolder forwardHolder = (ForwardDispatcherHolder) forwardSource.third;
                forwardHolder.dispatcher.dispatch(forwardEvent);
                return;
            case 18:
                ValueTriple relaySource = (ValueTriple) this.target;
                AdEvent relayEvent = (AdEvent) this.payload;
                RelayDispatcherHolder relayHolder = (RelayDispatcherHolder) relaySource.third;
                relayHolder.dispatcher.dispatch(relayEvent);
                return;
            case 19:
                LoaderHolder loaderHolder = (LoaderHolder) this.target;
                LoadResult loadResult = (LoadResult) this.payload;
                // The loader must be a LoadTask; its listener receives the result on whatever
                // thread runs this task.
                LoadTask loadTask = (LoadTask) loaderHolder.loader;
                loadTask.listener.onLoaded(loadResult);
                return;
            case 20:
                Future<?> future = (Future) this.target;
                FutureCallback futureCallback = (FutureCallback) this.payload;
                // A TrustedFuture that already holds a failure is reported without calling Futures.getDone
                // on it.
                if (future instanceof InternalFutureFailureAccess) {
                    Throwable failure = InternalFutures.tryInternalFastPathGetFailure((InternalFutureFailureAccess) future);
                    if (failure != null) {
                        futureCallback.onFailure(failure);
                        return;
                    }
                }
                // Only the retrieval is inside the try: an exception thrown by onSuccess
                // propagates to the caller and is never passed to onFailure as a failure of the future.
                Object result;
                try {
                    // Futures.getDone requires a completed future. An unfinished or cancelled one
                    // throws a RuntimeException, which the branch below forwards to onFailure.
                    result = Futures.getDone(future);
                } catch (ExecutionException e) {
                    // An ExecutionException is unwrapped, so the callback receives the original
                    // cause rather than the wrapper.
                    futureCallback.onFailure(e.getCause());
                    return;
                } catch (RuntimeException | Error th) {
                    futureCallback.onFailure(th);
                    return;
                }
                futureCallback.onSuccess(result);
                return;
            case 21:
                Session session = (Session) this.target;
                // The session's resource is released and then cleared, so a later run of this task
                // does not release the same resource again.
                Resource resource = session.resource;
                if (resource != null) {
                    resource.release();
                    session.resource = null;
                }
                // The size is read once before the loop. The loop then releases every session held
                // by the manager, by index, including the one handled above.
                int size = ((SessionManager) this.payload).sessions.size();
                for (int sessionIndex = 0; sessionIndex < size; sessionIndex++) {
                    ((SessionManager) this.payload).sessions.valueAt(sessionIndex).release();
                }
                return;
            case 22:
                Controller controller = (Controller) ((ControllerHolder) this.payload).payload;
                VideoFormat videoFormat = (VideoFormat) this.target;
                // The event target comes from a reference held by the controller and may be null.
                // In that case, as when the flag is off or the format is null, no event is sent.
                WebEventTarget eventTarget = (WebEventTarget) ((ControllerImpl) controller).eventTargetRef.get();
                if (AdConfig.instance.flags.get(Flags.METADATA_EVENTS) && eventTarget != null && videoFormat != null) {
                    HashMap formatMetadata = new HashMap();
                    formatMetadata.put("frameRate", String.valueOf(videoFormat.frameRate));
                    formatMetadata.put("bitRate", String.valueOf(videoFormat.bitrate));
                    int formatWidth = videoFormat.width;
                    int formatHeight = videoFormat.height;
                    // Uses the same capacity and format as the MediaPlayer path. For example, 1280
                    // by 720 gives "1280x720".
                    formatMetadata.put("resolution", new StringBuilder(23).append(formatWidth).append("x").append(formatHeight).toString());
                    formatMetadata.put("videoMime", videoFormat.containerMime);
                    formatMetadata.put("videoSampleMime", videoFormat.sampleMime);
                    formatMetadata.put("videoCodec", videoFormat.codecs);
                    eventTarget.sendEvent("onMetadataEvent", formatMetadata);
                    return;
                }
                return;
            case 23:
                // Kept in a separate method that holds the lock and then checks the controller.
                onRun();
                return;
            case 24:
                ((MobileAdsInitializer) this.target).initialize((Context) this.payload);
                return;
            case 25:
                ((ServiceRuntime) this.target).prepare();
                if (ThreadPolicy.deferToScheduler()) {
                    ((ServiceRuntime) this.target).getScheduler().schedule(this);
                    return;
                } else {
                    // The scheduled time is cleared before execute is called. With a stored time
                    // of 0 nothing runs, and a second run of this task after a successful one
                    // finds 0 and does nothing.
                    boolean wasScheduled = ((PendingTask) this.payload).scheduledTime != 0;
                    ((PendingTask) this.payload).scheduledTime = 0L;
                    if (wasScheduled) {
                        ((PendingTask) this.payload).execute();
                        return;
                    }
                    return;
                }
            case 26:
                ServiceClient serviceClient = ((AppMeasurementDynamiteService) this.payload).runtime.getServiceClient();
                RemoteResultCallback resultCallback = (RemoteResultCallback) this.target;
                // Both checks must pass before a request is built; the request info is then sent
                // to the service together with the result callback inside a FetchTask.
                serviceClient.checkOnWorker();
                serviceClient.checkInitialized();
                RequestInfo requestInfo = serviceClient.buildRequestInfo(false);
                serviceClient.runOnService(new FetchTask(serviceClient, requestInfo, resultCallback));
                return;
            case 27:
                EventManager eventManager = (EventManager) this.payload;
                EventFilter eventFilter = (EventFilter) this.target;
                eventManager.checkOnWorker();
                eventManager.checkInitialized();
                // A non-null filter may be set only when none is set yet or when it is the same
                // instance. Otherwise checkState throws IllegalStateException with the message
                // shown.
                if (eventFilter != null) {
                    EventFilter currentFilter = eventManager.eventFilter;
                    if (eventFilter != currentFilter) {
                        Preconditions.checkState(currentFilter == null, "EventInterceptor already set.");
                    }
                }
                // A null filter skips the check and always clears the current one.
                eventManager.eventFilter = eventFilter;
                return;
            case 28:
                ((EventManager) this.payload).setEnabledState((Boolean) this.target, true);
                return;
            default:
                // Every kind not matched above ends here, which for the constructors in this class
                // means kind 29: the disconnect is reported for the handler's client and the given
                // component.
                ServiceClient.onServiceDisconnected(((ConnectionHandler) this.payload).client, (ComponentName) this.target);
                return;
        }
    }

    public final String toString() {
        switch (this.kind) {
            case 20:
                // Builds a description from the class's simple name with one entry appended at the
                // tail. That entry holds the payload, which for kind 20 is the FutureCallback.
                DescriptionBuilder descriptionBuilder = new DescriptionBuilder(TypedTask.class.getSimpleName(), null);
                ValueHolder entry = new ValueHolder(null);
                ((ValueHolder) descriptionBuilder.tail).next = entry;
                descriptionBuilder.tail = entry;
                entry.value = this.payload;
                return descriptionBuilder.toString();
            default:
                return super.toString();
        }
    }

}
