/*
 * Bundles twelve signal-gathering jobs into one Callable: kind, fixed by whichever constructor is
 * called, picks the branch that call() runs, and input holds that job's single argument. Most
 * branches read device, audio, locale, package, analytics or configuration state and wrap it in a
 * Signal object. Others return a Uri's query parameters, a writable signal database, or a JSON
 * array collected from futures. Several branches are gated by flags read from
 * AdConfig.instance.flags, and some wait on futures or remote calls, so call() can block.
 */
package app.net.request;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.SdkServices;
import com.google.android.gms.ads.internal.util.CustomTabsHelper;
import com.google.android.gms.ads.internal.util.DeviceUtil;
import com.google.android.gms.common.util.DeviceProperties;
import com.google.android.gms.common.wrappers.Wrappers;
import com.google.android.gms.internal.ads.AnalyticsBridge;
import com.google.android.gms.internal.ads.DeviceInfoSignal;
import com.google.android.gms.internal.ads.RemoteClient;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import ads.bridge.AdOptions;
import ads.bridge.AnalyticsIdsSignal;
import ads.bridge.AudioAndPrefsSource;
import ads.bridge.AudioSignal;
import ads.bridge.BundleHolder;
import ads.bridge.BundleSignal;
import ads.bridge.ClientLog;
import ads.bridge.AdConfig;
import ads.bridge.ContextJsonSource;
import ads.bridge.DeviceInfoSource;
import ads.bridge.EmptyListSignal;
import ads.bridge.Flag;
import ads.bridge.JsonArraySignal;
import ads.bridge.JsonSignal;
import ads.bridge.ListSignal;
import ads.bridge.ListSignalSource;
import ads.bridge.RemoteIdSignal;
import ads.bridge.RequestValue;
import ads.bridge.RequestValueHolder;
import ads.bridge.RequestValueSignal;
import ads.bridge.SignalDatabaseHelper;
import ads.bridge.SignalFlags;
import ads.bridge.SignalTaskArgs;
import ads.bridge.UnsetListSignal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResultCallable implements Callable {
    // Selects which task call() runs; set by the constructor that was used
    public final int kind;
    /**
     * The single argument for the selected job; marker parameters are never stored and serve only
     * to pick a kind.
     */
    public final Object input;

    public ResultCallable(SignalDatabaseHelper databaseHelper) {
        this.kind = 1;
        this.input = databaseHelper;
    }

    public ResultCallable(Uri uri) {
        this.kind = 0;
        this.input = uri;
    }

    public ResultCallable(ListSignalSource source) {
        this.kind = 4;
        this.input = source;
    }

    public ResultCallable(BundleHolder holder) {
        this.kind = 6;
        this.input = holder;
    }

    /**
     * The marker only separates this overload from the single-argument one, so this constructor
     * gives kind 9 (shared-preference bundle) where the other gives kind 3 (audio state).
     */
    public ResultCallable(AudioAndPrefsSource signals, markers.FirstVariant marker) {
        this.kind = 9;
        this.input = signals;
    }

    public ResultCallable(AudioAndPrefsSource signals) {
        this.kind = 3;
        this.input = signals;
    }

    public ResultCallable(SignalTaskArgs holder) {
        this.kind = 2;
        this.input = holder;
    }

    /**
     * The SignalTaskArgs constructors differ only by marker type: no marker gives kind 2,
     * FirstVariant gives 5, SecondVariant gives 8 and ThirdVariant gives 11.
     */
    public ResultCallable(SignalTaskArgs holder, markers.FirstVariant marker) {
        this.kind = 5;
        this.input = holder;
    }

    public ResultCallable(SignalTaskArgs holder, markers.SecondVariant marker) {
        this.kind = 8;
        this.input = holder;
    }

    public ResultCallable(SignalTaskArgs holder, markers.ThirdVariant marker) {
        this.kind = 11;
        this.input = holder;
    }

    public ResultCallable(List list) {
        this.kind = 7;
        this.input = list;
    }

    public ResultCallable(DeviceInfoSource deviceSource) {
        this.kind = 10;
        this.input = deviceSource;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        boolean handlesDefaultBrowser;
        int hasAdFormat;
        Object timeout;
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) this.input;
                // Kind 0 hands the whole job to DeviceUtil.queryParameters.
                return DeviceUtil.queryParameters(uri);
            case 1:
                return ((SignalDatabaseHelper) this.input).getWritableDatabase();
            case 2:
                SignalTaskArgs holder = (SignalTaskArgs) this.input;
                // holder.first is read as a RequestValueHolder and holder.second as AdOptions, and
                // the signal pairs the unwrapped value with those options.
                RequestValue value = ((RequestValueHolder) holder.first).value;
                AdOptions options = (AdOptions) holder.second;
                return new RequestValueSignal(value, options);
            case 3:
                // Each AudioManager getter below reads the current state once; music volume and
                // ring volume come separately from STREAM_MUSIC and STREAM_RING.
                AudioManager audioManager = (AudioManager) ((AudioAndPrefsSource) this.input).context.getSystemService(Context.AUDIO_SERVICE);
                int mode = audioManager.getMode();
                boolean isMusicActive = audioManager.isMusicActive();
                boolean isSpeakerphoneOn = audioManager.isSpeakerphoneOn();
                int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                int ringerMode = audioManager.getRingerMode();
                int ringVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
                // App-level volume and mute come from SdkServices.getAppVolume() and are separate
                // from the device stream values above.
                float volume = SdkServices.getAppVolume().getVolume();
                boolean muted = SdkServices.getAppVolume().isMuted();
                return new AudioSignal(mode, isMusicActive, isSpeakerphoneOn, streamVolume, ringerMode, ringVolume, volume, muted);
            case 4:
                ListSignalSource source = (ListSignalSource) this.input;
                ArrayList<String> items = source.config.list;
                // There are three outcomes: a null list gives UnsetListSignal.instance, an empty list gives EmptyListSignal.instance,
                // and anything else gives a ListSignal over the list.
                return items == null ? UnsetListSignal.instance : items.isEmpty() ? EmptyListSignal.instance : new ListSignal(source, items);
            case 5:
                SignalTaskArgs formatHolder = (SignalTaskArgs) this.input;
                Objects.requireNonNull(formatHolder);
                Flag<Boolean> flag = SignalFlags.remoteIdSignalEnabled;
                // With the remoteIdSignalEnabled flag off, the task returns an empty RemoteIdSignal without looking at the
                // format set.
                if (!AdConfig.instance.flags.get(flag).booleanValue()) {
                    return new RemoteIdSignal(null, 1);
                }
                Set set = (Set) formatHolder.second;
                // Any one of the four format names is enough: a set holding only "native" goes on
                // to the remote lookup, while a set holding none of them returns an empty signal
                // below.
                if (set.contains("rewarded") || set.contains("interstitial") || set.contains("native") || set.contains("banner")) {
                    hasAdFormat = 1;
                } else {
                    hasAdFormat = 0;
                }
                if (hasAdFormat != 0) {
                    RemoteClient client = SdkServices.getRemoteIdClient();
                    Context context = (Context) formatHolder.first;
                    Objects.requireNonNull(client);
                    String result = null;
                    // The flag is read a second time here; if it has changed since the first read,
                    // the lookup is skipped and result stays null.
                    if (AdConfig.instance.flags.get(flag).booleanValue()) {
                        try {
                            client.bind(context);
                            String remoteId = String.valueOf(client.remoteService.H4());
                            // The remote value gets an "a." prefix, so 123 becomes "a.123".
                            // String.valueOf turns a null return into the text "null", which means
                            // the bare "a." comes only from an empty string.
                            result = remoteId.length() != 0 ? "a.".concat(remoteId) : "a.";
                        } catch (RemoteException | NullPointerException e) {
                            ClientLog.logError("#007 Could not call remote method.", e);
                        }
                    }
                    return new RemoteIdSignal(result, 1);
                }
                return new RemoteIdSignal(null, 1);
            case 6:
                // Wraps the holder's bundle with 1 as the second argument; kind 9 passes 2
                // instead.
                return new BundleSignal((Bundle) ((BundleHolder) this.input).bundle, 1);
            case 7:
                List list = (List) this.input;
                JSONArray array = new JSONArray();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // Waits on each future in list order. get() is called a second time only for a
                    // non-null result, and that call returns the value the completed future
                    // already holds.
                    Future future = (ListenableFuture) it.next();
                    if (((JSONObject) future.get()) != null) {
                        array.put(future.get());
                    }
                }
                // An empty array, from an empty list or from all-null results, returns null
                // instead of a signal; otherwise the array's JSON text is wrapped, so two objects
                // give "[{...},{...}]".
                if (array.length() == 0) {
                    return null;
                }
                return new JsonArraySignal(array.toString(), 0);
            case 8:
                SignalTaskArgs idHolder = (SignalTaskArgs) this.input;
                // When isAvailable() is false, all five fields are null. Otherwise the three lookups below
                // are normalized so they are never null.
                if (!((AnalyticsBridge) idHolder.first).isAvailable((Context) idHolder.second)) {
                    return new AnalyticsIdsSignal(null, null, null, null, null);
                }
                String gmpAppId = ((AnalyticsBridge) idHolder.first).getGmpAppId((Context) idHolder.second);
                if (gmpAppId == null) {
                    gmpAppId = "";
                }
                String appInstanceId = ((AnalyticsBridge) idHolder.first).getAppInstanceId((Context) idHolder.second);
                if (appInstanceId == null) {
                    appInstanceId = "";
                }
                String screenName = ((AnalyticsBridge) idHolder.first).getCurrentScreenName((Context) idHolder.second);
                if (screenName == null) {
                    screenName = "";
                }
                AnalyticsBridge analytics = (AnalyticsBridge) idHolder.first;
                Context analyticsContext = (Context) idHolder.second;
                String appIdOrigin;
                // isAvailable is checked again here, this time to guard the origin lookup.
                if (!analytics.isAvailable(analyticsContext)) {
                    appIdOrigin = null;
                } else {
                    // The origin is cached in analytics.cachedAppIdOrigin under analytics.originLock and computed only
                    // while it is null. If isAppIdOriginEnabled() is false, it is fixed to "fa". If the remote call
                    // throws, cachedAppIdOrigin stays as it was, so a later call tries again.
                    synchronized (analytics.originLock) {
                        appIdOrigin = analytics.cachedAppIdOrigin;
                        if (appIdOrigin == null) {
                            if (AnalyticsBridge.isAppIdOriginEnabled(analyticsContext)) {
                                String origin = analytics.cachedAppIdOrigin;
                                // The proxy is read and called under its own lock, nested inside
                                // originLock. A null proxy leaves origin at the cached value,
                                // which is null at this point, so the cache stays unset.
                                synchronized (analytics.measurementProxy) {
                                    if (analytics.measurementProxy.get() != null) {
                                        try {
                                            origin = analytics.measurementProxy.get().getAppIdOrigin();
                                        } catch (Exception e) {
                                            // The failure is reported by method name, the
                                            // exception itself is dropped, and origin keeps its
                                            // null value.
                                            analytics.onCallFailed("getAppIdOrigin", false);
                                        }
                                    }
                                }
                                analytics.cachedAppIdOrigin = origin;
                            } else {
                                analytics.cachedAppIdOrigin = "fa";
                            }
                            appIdOrigin = analytics.cachedAppIdOrigin;
                        }
                    }
                }
                // A null origin, from an unavailable bridge or a failed or skipped lookup, is
                // turned into an empty string.
                if (appIdOrigin == null) {
                    appIdOrigin = "";
                }
                // The configured timeout is attached only when appInstanceId is exactly "TIME_OUT"; in every other
                // case it is null.
                if ("TIME_OUT".equals(appInstanceId)) {
                    Flag<Long> timeoutFlag = SignalFlags.appInstanceIdTimeout;
                    timeout = AdConfig.instance.flags.get(timeoutFlag);
                } else {
                    timeout = null;
                }
                return new AnalyticsIdsSignal(gmpAppId, appInstanceId, screenName, appIdOrigin, (Long) timeout);
            case 9:
                AudioAndPrefsSource signals = (AudioAndPrefsSource) this.input;
                Objects.requireNonNull(signals);
                Flag<String> configFlag = SignalFlags.sharedPrefSignals;
                String json = AdConfig.instance.flags.get(configFlag);
                // TextUtils.isEmpty is true for both null and "", so an unset flag returns null
                // without touching shared preferences.
                if (TextUtils.isEmpty(json)) {
                    return null;
                }
                try {
                    // The flag text must parse as a JSON array, which is handed with the context
                    // to sharedPrefsBundle; the resulting bundle is wrapped with 2 as its second
                    // argument.
                    return new BundleSignal(AudioAndPrefsSource.sharedPrefsBundle(signals.context, new JSONArray(json)), 2);
                } catch (JSONException e) {
                    // Malformed JSON is logged and the job returns null, the same result as an
                    // unset flag.
                    ClientLog.logError("JSON parsing error", e);
                    return null;
                }
            case 10:
                DeviceInfoSource deviceSource = (DeviceInfoSource) this.input;
                PackageManager packageManager = deviceSource.context.getPackageManager();
                Locale locale = Locale.getDefault();
                // Each probe keeps only whether resolveViewActivity returned a non-null match for
                // the given URI string.
                boolean hasMapsApp = DeviceInfoSource.resolveViewActivity(packageManager, "geo:0,0?q=donuts") != null;
                boolean hasBrowser = DeviceInfoSource.resolveViewActivity(packageManager, "http://www.google.com") != null;
                String country = locale.getCountry();
                // The emulator check is only a prefix test on Build.DEVICE.
                boolean isEmulator = Build.DEVICE.startsWith("generic");
                boolean isLatchsky = DeviceProperties.isLatchsky(deviceSource.context);
                boolean isSidewinder = DeviceProperties.isSidewinder(deviceSource.context);
                String language = locale.getLanguage();
                ArrayList<String> languages = new ArrayList<>();
                // LocaleList exists only from API 24 (N). On older devices languages stays empty,
                // while language still holds the default locale's language.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    LocaleList localeList = LocaleList.getDefault();
                    for (int i = 0; i < localeList.size(); i++) {
                        languages.add(localeList.get(i).getLanguage());
                    }
                }
                Context marketContext = deviceSource.context;
                ResolveInfo marketInfo = DeviceInfoSource.resolveViewActivity(packageManager, "market://details?id=com.google.android.gms.ads");
                String marketVersion = null;
                // The package lookup needs both marketInfo and its activityInfo. If either is
                // missing or the package is not found, marketVersion stays null.
                if (!(marketInfo == null || marketInfo.activityInfo == null)) {
                    try {
                        PackageInfo marketPackage = Wrappers.packageManager(marketContext).getPackageInfo(marketInfo.activityInfo.packageName, 0);
                        if (marketPackage != null) {
                            int versionCode = marketPackage.versionCode;
                            String packageName = marketInfo.activityInfo.packageName;
                            // The result is versionCode, a dot, then the package name, so 42 with
                            // "pkg.name" gives "42.pkg.name".
                            marketVersion = versionCode + "." + packageName;
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                }
                Context vendingContext = deviceSource.context;
                String vendingVersion = null;
                try {
                    // Any exception here, not only a missing package, leaves vendingVersion null.
                    PackageInfo packageInfo = vendingContext.getPackageManager().getPackageInfo("com.android.vending", PackageManager.GET_META_DATA);
                    if (packageInfo != null) {
                        int versionCode = packageInfo.versionCode;
                        String packageName = packageInfo.packageName;
                        vendingVersion = versionCode + "." + packageName;
                    }
                } catch (Exception unused) {
                    vendingVersion = null;
                }
                String fingerprint = Build.FINGERPRINT;
                Context browserContext = deviceSource.context;
                // A VIEW intent for a plain http URL is resolved twice: once as the single default
                // choice and once as the full list of default-category handlers, and the two
                // results are compared below.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
                ResolveInfo defaultActivity = packageManager.resolveActivity(intent, 0);
                List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                handlesDefaultBrowser = false;
                // True only when the default activity shows up among the query results and its
                // package equals CustomTabsHelper.getPackageName(browserContext). The scan stops at the first name match.
                if (activities != null && defaultActivity != null) {
                    int index = 0;
                    while (true) {
                        if (index >= activities.size()) {
                            break;
                        }
                        ResolveInfo resolveInfo = activities.get(index);
                        // Activities are matched by class name only; the package comparison then
                        // alone decides the flag.
                        if (defaultActivity.activityInfo.name.equals(resolveInfo.activityInfo.name)) {
                            handlesDefaultBrowser = defaultActivity.activityInfo.packageName.equals(CustomTabsHelper.getPackageName(browserContext));
                            break;
                        }
                        index++;
                    }
                }
                // The timestamp comes from the SdkServices runtime clock once every lookup above
                // has finished.
                long timestamp = SdkServices.getRuntimeInfo().currentTimeMillis();
                String model = Build.MODEL;
                return new DeviceInfoSignal(hasMapsApp, hasBrowser, country, isEmulator, isLatchsky, isSidewinder, language,
                        languages, marketVersion, vendingVersion, fingerprint, handlesDefaultBrowser, model, timestamp);
            default:
                // Handles kind 11, the only other kind a constructor sets: first is read as a
                // ContextJsonSource with the Context in second, and the JSON object it returns is
                // wrapped as is.
                SignalTaskArgs configHolder = (SignalTaskArgs) this.input;
                JSONObject object = ((ContextJsonSource) configHolder.first).get((Context) configHolder.second);
                return new JsonSignal(object);
        }
    }
}
