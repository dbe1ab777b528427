/*
 * Bundles many unrelated roles into one object that holds a single delegate, together with a kind
 * code chosen by the constructor. Each method casts the delegate to the type it needs, so a method
 * only works on an instance built with the matching constructor. The roles are logging errors and
 * latencies, and setting media content or scale types on native ad views. They also cover loading
 * a key/value map from a content provider, handling deferred deep link responses, and encoding
 * UPC-A barcodes through an EAN-13 writer. The rest are a map of session event states keyed by app
 * pair, and Lottie network cache files. Among the methods, only onNetworkResponse reads kind.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.appevents.PersistedEvents;
import com.facebook.appevents.SessionEventsState;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.internal.overlay.AdOverlay;
import com.google.android.gms.ads.internal.zzf;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.AdWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import com.google.zxing.Writer;
import com.google.zxing.EncodeHintType;
import com.google.zxing.BarcodeFormat;

import ads.bridge.AdBridge;
import ads.bridge.AdCallback;
import ads.bridge.AdHandler;
import ads.bridge.AdHook;
import ads.bridge.AdLog;
import ads.bridge.NativeMediaContent;

import org.json.JSONException;
import org.json.JSONObject;

import flags.ContentMapLoader;
import flags.FlagSource;
import flags.ValueLoader;

import com.google.zxing.oned.EAN13Writer;

import measurement.EventLogger;
import measurement.MeasurementCallback;
import measurement.MeasurementListener;
import measurement.MeasurementService;
import measurement.MeasurementUtils;
import measurement.NetworkResponder;
import measurement.ServiceComponent;

import com.facebook.FacebookSdk;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import lottiecache.ContextCacheProvider;

import com.google.android.gms.dynamic.ObjectWrapper;

import androidx.collection.ArrayMap;

import com.google.zxing.common.BitMatrix;

import com.airbnb.lottie.network.FileExtension;
import com.airbnb.lottie.network.LottieNetworkCacheProvider;

public class MultiHandler implements AdBridge, AdCallback, AdHook, AdHandler, ValueLoader, MeasurementCallback, MeasurementListener, Writer {

    /**
     * Every method casts this object to its own expected type, so calling a method that does not
     * match the constructor used throws ClassCastException.
     */
    public final Object delegate;
    // Selects which role this instance serves; chosen by the constructor used.
    public final int kind;

    /**
     * Stores the cache provider with kind 0.
     */
    public MultiHandler(LottieNetworkCacheProvider cacheProvider) {
        this.kind = 0;
        this.delegate = cacheProvider;
    }

    /**
     * With a null or empty out, the bundle is logged on the EventLogger delegate as an _err event
     * under the auto origin.
     */
    @Override
    public void logError(String out, Bundle data) {
        if(!TextUtils.isEmpty(out)) {
            ((EventLogger) delegate).prepare();
            throw null;
        }
        ((EventLogger) delegate).logEvent("auto", "_err", data);
    }

    /**
     * The elapsed time is the current clock minus the start; a start of 1000 with a clock of 1250
     * reports 250 ms, together with kind and url, and the two middle arguments are null.
     */
    @Override
    public void logLatency(int kind, long startTimeMillis, String url) {
        ((zzf) delegate).latencyReporter.reportLatency(kind, System.currentTimeMillis() - startTimeMillis, null, null, url);
    }

    /**
     * Elapsed time is computed the same way as in logLatency, with no url.
     */
    @Override
    public void logTiming(int timing, long startTimeMillis) {
        ((zzf) delegate).latencyReporter.reportTiming(timing, System.currentTimeMillis() - startTimeMillis);
    }

    /**
     * Reads column 0 as keys and column 1 as values from the loader's content URI; a null cursor
     * or zero rows yields an immutable empty map.
     */
    @Override
    public Object queryMap() {
        ContentMapLoader loader = ((ContentMapLoader) delegate);
        Cursor cursor = loader.resolver.query(loader.uri, ContentMapLoader.PROJECTION, null, null, null);
        if (cursor == null) {
            return Collections.emptyMap();
        }
        // The finally block closes the cursor on every path, including the zero-row return and any
        // exception while reading.
        try {
            int count = cursor.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            Map values;
            // Small results go into an ArrayMap sized to the row count. Larger ones use a HashMap
            // with load factor 1.0, whose table rounds up to a power of two at least the row
            // count, so filling it never resizes; 300 rows give a table of 512.
            if (count <= 256) {
                values = new ArrayMap<>(count);
            } else {
                values = new HashMap<>(count, 1.0f);
            }
            // A row whose key repeats an earlier one overwrites that value, so the last row wins.
            while (cursor.moveToNext()) {
                values.put(cursor.getString(0), cursor.getString(1));
            }
            return values;
        } finally {
            cursor.close();
        }
    }

    /**
     * Only a NativeMediaContent is unwrapped and forwarded, and null clears the content. Any other
     * MediaContent just logs a warning and leaves the view unchanged. A RemoteException from the
     * remote call is logged, not rethrown.
     */
    @Override
    public void setMediaContent(MediaContent mediaContent) {
        NativeAdView adView = (NativeAdView) delegate;
        Objects.requireNonNull(adView);
        try {
            if (mediaContent instanceof NativeMediaContent) {
                adView.delegate.setMediaContent(((NativeMediaContent) mediaContent).content);
            } else if (mediaContent == null) {
                adView.delegate.setMediaContent(null);
            } else {
                AdLog.logWarning("Use MediaContent provided by NativeAd.getMediaContent");
            }
        } catch (RemoteException e) {
            AdLog.logError("Unable to call setMediaContent on delegate", e);
        }
    }

    /**
     * A null scale type is ignored; otherwise it is wrapped with ObjectWrapper before being passed
     * to the view's delegate.
     */
    @Override
    public void setScaleType(ImageView.ScaleType scaleType) {
        UnifiedNativeAdView adView = (UnifiedNativeAdView) delegate;
        Objects.requireNonNull(adView);
        if (scaleType != null) {
            try {
                adView.delegate.setMediaViewImageScaleType(ObjectWrapper.wrap(scaleType));
            } catch (RemoteException e) {
                AdLog.logError("Unable to call setMediaViewImageScaleType on delegate", e);
            }
        }
    }

    @Override
    public void setHidden(boolean hidden) {
        AdWebView webView = ((AdOverlay) delegate).webView;
        // Nothing happens when webView is null.
        if (webView != null) {
            webView.f0();
        }
    }

    /**
     * Kind 11 handles a deferred deep link response itself; every other kind forwards all
     * arguments unchanged to the NetworkResponder delegate.
     */
    @Override
    public void onNetworkResponse(String name, int statusCode, Throwable error, byte[] responseData, Map responseHeaders) {
        switch (kind) {
            case 11: {
                MeasurementService service = (MeasurementService) delegate;
                // Success needs status 200, 204 or 304 and no throwable; a 304 with a null error
                // succeeds, while a 200 that carries an exception fails.
                boolean success = (statusCode == HttpURLConnection.HTTP_OK || statusCode == HttpURLConnection.HTTP_NO_CONTENT
                        || statusCode == HttpURLConnection.HTTP_NOT_MODIFIED) && error == null;
                if (!success) {
                    service.logger().warning.log("Network Request for Deferred Deep Link failed. response, exception", statusCode, error);
                    return;
                }
                // The retrieved flag is set before the body is inspected, so it stays true even
                // when the body is empty or the link is later rejected.
                service.settings().deepLinkRetrieved.set(true);
                if (responseData.length == 0) {
                    service.logger().verbose.log("Deferred Deep Link response empty.");
                    return;
                }
                try {
                    // The bytes are decoded with the platform default charset. Missing keys fall
                    // back to an empty deeplink and gclid and a timestamp of 0.0.
                    JSONObject json = new JSONObject(new String(responseData));
                    String deepLink = json.optString("deeplink", "");
                    String gclid = json.optString("gclid", "");
                    double timestamp = json.optDouble("timestamp", 0.0d);
                    if (TextUtils.isEmpty(deepLink)) {
                        service.logger().verbose.log("Deferred Deep Link is empty.");
                        return;
                    }
                    ServiceComponent component = service.utils();
                    boolean resolvable = false;
                    if (!TextUtils.isEmpty(deepLink)) {
                        // The link counts as resolvable only if the package manager finds at least
                        // one activity for an ACTION_VIEW intent on the parsed URI.
                        List<ResolveInfo> list = component.service.context.getPackageManager()
                                .queryIntentActivities(new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)), 0);
                        if (list != null && !list.isEmpty()) {
                            resolvable = true;
                        }
                    }
                    if (!resolvable) {
                        service.logger().warning.log("Deferred Deep Link validation failed. gclid, deep link", gclid, deepLink);
                        return;
                    }
                    // The _cmp event with _cis set to ddp is logged before acceptDeepLink is
                    // checked, so it is recorded even when the link is then not accepted.
                    Bundle bundle = new Bundle();
                    bundle.putString("gclid", gclid);
                    bundle.putString("_cis", "ddp");
                    service.events.logEvent("auto", "_cmp", bundle);
                    MeasurementUtils utils = service.utils();
                    // The broadcast is sent only when acceptDeepLink returns true for the link and
                    // timestamp; the intent carries just its action string.
                    if (!TextUtils.isEmpty(deepLink) && utils.acceptDeepLink(deepLink, timestamp)) {
                        Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                        utils.service.context.sendBroadcast(intent);
                        return;
                    }
                    return;
                } catch (JSONException e) {
                    service.logger().error.log("Failed to parse the Deferred Deep Link response. exception", e);
                    return;
                }
            }
            default: {
                ((NetworkResponder) delegate).onResponse(name, statusCode, error, responseData, responseHeaders);
                return;
            }
        }
    }

    /**
     * Kind 11 is the only value that makes onNetworkResponse handle the response itself.
     */
    public MultiHandler(MeasurementService delegate) {
        this.kind = 11;
        this.delegate = delegate;
    }

    public MultiHandler(EventLogger eventLogger) {
        this.kind = 12;
        this.delegate = eventLogger;
    }

    /**
     * Kind 13 reaches the responder through the default branch of onNetworkResponse.
     */
    public MultiHandler(NetworkResponder responder) {
        this.kind = 13;
        this.delegate = responder;
    }

    /**
     * The stored delegate is the application context, not the context passed in. If that is null,
     * requireNonNull throws NullPointerException with the message "null reference".
     */
    public MultiHandler(Context context) {
        this.kind = 14;
        Context applicationContext = context.getApplicationContext();
        Objects.requireNonNull(applicationContext, "null reference");
        this.delegate = applicationContext;
    }

    public MultiHandler(UnifiedNativeAdView unifiedNativeAdView) {
        this.kind = 4;
        this.delegate = unifiedNativeAdView;
    }

    public MultiHandler(AdOverlay overlay) {
        this.kind = 5;
        this.delegate = overlay;
    }

    public MultiHandler(zzf owner) {
        this.kind = 6;
        this.delegate = owner;
    }

    public MultiHandler(NativeAdView nativeAdView) {
        this.kind = 7;
        this.delegate = nativeAdView;
    }

    /**
     * Kind 8 is the instance queryMap expects.
     */
    public MultiHandler(ContentMapLoader loader) {
        this.kind = 8;
        this.delegate = loader;
    }

    public MultiHandler(FlagSource flagSource) {
        this.kind = 10;
        this.delegate = flagSource;
    }

    /**
     * Kind 3 holds the session state map used by the state and counting methods, and kind 15 holds
     * the writer used by encode. Any other value stores an empty ArrayDeque.
     */
    public MultiHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3: {
                this.delegate = new HashMap();
                return;
            }
            case 15: {
                this.delegate = new EAN13Writer();
                return;
            }
            default: {
                this.delegate = new ArrayDeque<>();
                return;
            }
        }
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        // Passes null hints to the five-argument overload.
        return encode(contents, format, width, height, null);
    }

    /**
     * UPC-A is encoded as EAN-13 with a leading zero, so "036000291452" becomes "0036000291452".
     * Any other format throws IllegalArgumentException naming that format.
     */
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        if (format == BarcodeFormat.UPC_A) {
            return ((EAN13Writer) delegate).encode("0".concat(String.valueOf(contents)), BarcodeFormat.EAN_13, width, height, hints);
        }
        throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(format)));
    }

    /**
     * Returns null when no state is stored for the pair; a null pair fails the Kotlin parameter
     * check before the map is read.
     */
    public synchronized SessionEventsState getState(com.facebook.appevents.AccessTokenAppIdPair accessTokenAppIdPair) {
        Intrinsics.checkNotNullParameter(accessTokenAppIdPair, "accessTokenAppIdPair");
        return (SessionEventsState) ((HashMap) delegate).get(accessTokenAppIdPair);
    }

    /**
     * On a miss, a new state is built from the attribution identifiers and the anonymous device
     * GUID. If the identifiers are unavailable, null is returned and nothing is stored; otherwise
     * the state is put back into the map.
     */
    public synchronized SessionEventsState getOrCreateState(com.facebook.appevents.AccessTokenAppIdPair pair) {
        SessionEventsState state = (SessionEventsState) ((HashMap) delegate).get(pair);
        if (state == null) {
            Context context = FacebookSdk.getApplicationContext();
            com.facebook.internal.AttributionIdentifiers identifiers = com.facebook.internal.AttributionIdentifiers.getAttributionIdentifiers(context);
            if (identifiers != null) {
                state = new SessionEventsState(identifiers, com.facebook.appevents.AppEventsLogger.getAnonymousAppDeviceGUID(context));
            }
        }
        if (state == null) {
            return null;
        }
        ((HashMap) delegate).put(pair, state);
        return state;
    }

    /**
     * HashMap.keySet is a live view, so the returned set reflects later additions and removals
     * made through this object.
     */
    public synchronized Set<com.facebook.appevents.AccessTokenAppIdPair> getKeys() {
        Set<com.facebook.appevents.AccessTokenAppIdPair> keySet = ((HashMap) delegate).keySet();
        Intrinsics.checkNotNullExpressionValue(keySet, "stateMap.keys");
        return keySet;
    }

    /**
     * A plain file sitting at the cache directory path is deleted first, so that mkdirs can create
     * a directory in its place.
     */
    public File getNetworkCacheDir() {
        ContextCacheProvider provider = (ContextCacheProvider) delegate;
        File file = new File(provider.context.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * The file name uses the temp suffix. The input is copied in 1024-byte chunks until read
     * returns -1, then flushed, and the output stream is closed before the input stream. Both
     * streams are closed even when a read or write throws.
     */
    public File writeToCache(String url, InputStream inputStream, FileExtension fileType) throws IOException {
        String cacheFileName = cacheFileName(url, fileType, true);
        File file = new File(getNetworkCacheDir(), cacheFileName);
        try {
            OutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read != -1) {
                        fileOutputStream.write(buffer, 0, read);
                    } else {
                        fileOutputStream.flush();
                        return file;
                    }
                }
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }

    public static String cacheFileName(String url, FileExtension fileType, boolean temp) {
        String strippedUrl = url.replaceAll("\\W+", "");
        StringBuilder builder = new StringBuilder("lottie_cache_");
        builder.append(strippedUrl);
        builder.append(temp ? ".temp" : "");
        builder.append(fileType.extension);
        return builder.toString();
    }

    /**
     * A null argument is ignored. Each read of the persisted events is wrapped so a throwable is
     * passed to CrashShieldHandler instead of propagating.
     */
    public synchronized void addEvents(PersistedEvents persistedEvents) {
        List<com.facebook.appevents.AppEvent> list;
        if (persistedEvents == null) {
            return;
        }
        Set<com.facebook.appevents.AccessTokenAppIdPair> set = null;
        if (!CrashShieldHandler.isObjectCrashing(persistedEvents)) {
            try {
                set = persistedEvents.events.keySet();
                Intrinsics.checkNotNullExpressionValue(set, "events.keys");
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, persistedEvents);
                set = null;
            }
        }
        if (set == null) {
            return;
        }
        // A key whose state cannot be created is skipped. getOrCreateState locks this same object,
        // and Java monitors are reentrant, so the nested call does not block.
        for (com.facebook.appevents.AccessTokenAppIdPair pair : set) {
            SessionEventsState state = getOrCreateState(pair);
            if (state != null) {
                list = null;
                if (!CrashShieldHandler.isObjectCrashing(persistedEvents)) {
                    try {
                        Intrinsics.checkNotNullParameter(pair, "accessTokenAppIdPair");
                        list = persistedEvents.events.get(pair);
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, persistedEvents);
                        list = null;
                    }
                }
                // A null event list for a key, including one left null after the crash shield
                // caught a throwable, throws IllegalStateException. Events from keys already
                // processed stay added.
                if (list != null) {
                    for (com.facebook.appevents.AppEvent event : list) {
                        state.addEvent(event);
                    }
                } else {
                    throw new IllegalStateException("Required value was null.");
                }
            }
        }
    }

    /**
     * Each state is counted under its own lock while this object's lock is held; a state flagged
     * by CrashShieldHandler or whose read throws counts as zero.
     */
    public synchronized int countEvents() {
        int total = 0;
        // The map is read while this object's lock is held; two states holding 3 and 5 accumulated
        // events give a total of 8.
        for (SessionEventsState state : (Collection<SessionEventsState>) ((HashMap) delegate).values()) {
            int size = 0;
            synchronized (state) {
                if (!CrashShieldHandler.isObjectCrashing(state)) {
                    try {
                        size = state.accumulatedEvents.size();
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, state);
                        size = 0;
                    }
                }
            }
            total += size;
        }
        return total;
    }
}
