/*
 * Runs one of twenty tasks chosen by constructor overload. Each constructor stores a fixed task
 * code in taskType and its argument in payload, and call() switches on that code and casts payload
 * back to the type that constructor accepted. Overloads that take a FirstVariant or SecondVariant
 * marker reuse a payload type but select a different code. Most tasks read a device, app, consent
 * or ad-setup value and wrap it in a signal object. Others complete a future, run a deferred task,
 * open a database or build a named store. Both fields are final, so an instance always runs the
 * same task.
 */
package ads.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;

import com.google.android.gms.ads.internal.util.DeviceUtil;
import com.google.android.gms.ads.internal.SdkServices;
import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import markers.FirstVariant;
import markers.SecondVariant;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.wrappers.Wrappers;

import org.json.JSONObject;

public final class AdTaskCallable implements Callable {
    /**
     * Task code from 0 to 19, set only by the constructors. call() handles 0 to 18 explicitly and
     * sends any other code, in practice 19, to the default branch.
     */
    public final int taskType;
    /**
     * The constructor argument, kept as Object. The constructors pair each code with one argument
     * type, so the casts in call() match what was stored.
     */
    public final Object payload;

    public AdTaskCallable(TaskPair pair) {
        this.taskType = 0;
        this.payload = pair;
    }

    /**
     * The marker is not stored or read; it only chooses code 8 over code 0 for the same TaskPair.
     */
    public AdTaskCallable(TaskPair pair, FirstVariant marker) {
        this.taskType = 8;
        this.payload = pair;
    }

    /**
     * The marker only selects code 15; its value is ignored.
     */
    public AdTaskCallable(TaskPair pair, SecondVariant marker) {
        this.taskType = 15;
        this.payload = pair;
    }

    public AdTaskCallable(TaskTriple triple) {
        this.taskType = 7;
        this.payload = triple;
    }

    /**
     * The marker only selects code 17; its value is ignored.
     */
    public AdTaskCallable(TaskTriple triple, SecondVariant marker) {
        this.taskType = 17;
        this.payload = triple;
    }

    /**
     * The marker only selects code 10; its value is ignored.
     */
    public AdTaskCallable(TaskTriple triple, FirstVariant marker) {
        this.taskType = 10;
        this.payload = triple;
    }

    public AdTaskCallable(ConsentTask task) {
        this.taskType = 11;
        this.payload = task;
    }

    /**
     * The marker only selects code 12 over code 11; its value is ignored.
     */
    public AdTaskCallable(ConsentTask task, FirstVariant marker) {
        this.taskType = 12;
        this.payload = task;
    }

    public AdTaskCallable(AdDatabaseHelper helper) {
        this.taskType = 6;
        this.payload = helper;
    }

    public AdTaskCallable(com.google.android.gms.internal.ads.AnalyticsBridge holder) {
        this.taskType = 1;
        this.payload = holder;
    }

    public AdTaskCallable(com.google.android.gms.internal.ads.SdkState source) {
        this.taskType = 2;
        this.payload = source;
    }

    public AdTaskCallable(CacheTask task) {
        this.taskType = 3;
        this.payload = task;
    }

    public AdTaskCallable(SettableTask task) {
        this.taskType = 4;
        this.payload = task;
    }

    public AdTaskCallable(CookieManager cookieManager) {
        this.taskType = 5;
        this.payload = cookieManager;
    }

    public AdTaskCallable(AccelerationTask task) {
        this.taskType = 13;
        this.payload = task;
    }

    public AdTaskCallable(ValueTask task) {
        this.taskType = 14;
        this.payload = task;
    }

    public AdTaskCallable(BatteryTask task) {
        this.taskType = 9;
        this.payload = task;
    }

    /**
     * Code 19 has no case in call(), so this task runs through the default branch.
     */
    public AdTaskCallable(Context context) {
        this.taskType = 19;
        this.payload = context;
    }

    public AdTaskCallable(DeferredTask task) {
        this.taskType = 18;
        this.payload = task;
    }

    public AdTaskCallable(SignalSupplier supplier) {
        this.taskType = 16;
        this.payload = supplier;
    }

    @Override
    public final Object call() throws AdapterException {
        // Shared by case 2 and the default branch, the only two that assign it.
        Context context;
        switch (this.taskType) {
            case 0:
                TaskPair pair = (TaskPair) this.payload;
                ListSource listSource = (ListSource) pair.first;
                List list = (List) pair.second;
                // Only the first element is checked. A null one throws NullPointerException before
                // any result is built.
                Objects.requireNonNull(listSource);
                // A missing list becomes an empty one, so the signal never wraps null here.
                if (list == null) {
                    list = Collections.emptyList();
                }
                return new SignalValue(list);
            case 1:
                com.google.android.gms.internal.ads.AnalyticsBridge instanceIdHolder = (com.google.android.gms.internal.ads.AnalyticsBridge) this.payload;
                // The null check and the call run under the lock on measurementProxy, so the value cannot change
                // between them. Any exception from getAppInstanceId is passed to onCallFailed with the method
                // name and false, and yields null instead of escaping call().
                synchronized (instanceIdHolder.measurementProxy) {
                    if (instanceIdHolder.measurementProxy.get() != null) {
                        try {
                            return instanceIdHolder.measurementProxy.get().getAppInstanceId();
                        } catch (Exception unused) {
                            instanceIdHolder.onCallFailed("getAppInstanceId", false);
                            return null;
                        }
                    }
                    return null;
                }
            case 2:
                // Returns the names of permissions that the app's own package both requests and
                // currently holds.
                context = ContextResolver.resolve(((com.google.android.gms.internal.ads.SdkState) this.payload).sdkContext);
                ArrayList arrayList = new ArrayList();
                try {
                    PackageInfo packageInfo = Wrappers.packageManager(context).getPackageInfo(context.getApplicationInfo().packageName, PackageManager.GET_PERMISSIONS);
                    // The two arrays are parallel: flags[i] describes requestedPermissions[i]. For
                    // requested [A, B] with flags [GRANTED, 0], the result is [A]. If either array
                    // is null, the list stays empty.
                    if (!(packageInfo.requestedPermissions == null || packageInfo.requestedPermissionsFlags == null)) {
                        int i = 0;
                        while (true) {
                            String[] permissions = packageInfo.requestedPermissions;
                            if (i >= permissions.length) {
                                break;
                            } else if ((packageInfo.requestedPermissionsFlags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0) {
                                arrayList.add(permissions[i]);
                            }
                            i++;
                        }
                    }
                    return arrayList;
                } catch (PackageManager.NameNotFoundException ignored) {
                    // An unknown package name also yields the empty list rather than an exception.
                    return arrayList;
                }
            case 3:
                CacheTask cacheTask = (CacheTask) this.payload;
                Objects.requireNonNull(cacheTask);
                com.google.android.gms.internal.ads.CacheClient cacheClient = SdkServices.getCacheClient();
                CacheRequest request = cacheTask.request;
                // -2 is returned when no service is set, when connection.isConnected() is false, or when the remote
                // call fails. Callers cannot tell these cases apart.
                synchronized (cacheClient.lock) {
                    Long unavailable = -2L;
                    CacheService service = cacheClient.cacheService;
                    if (service == null || !cacheClient.connection.isConnected()) {
                        return unavailable;
                    }
                    try {
                        return service.query(request);
                    } catch (RemoteException e) {
                        AdLog.logError("Unable to call into cache service.", e);
                        return unavailable;
                    }
                }
            case 4:
                ((SettableTask) this.payload).future.set(true);
                return null;
            case 5:
                CookieManager cookieManager = (CookieManager) this.payload;
                // A null manager yields an empty string instead of null.
                if (cookieManager == null) {
                    return "";
                }
                // Reads the cookies stored for the URL held in the cookieUrl flag.
                return cookieManager.getCookie(AdConfig.instance.flags.get(Flags.cookieUrl));
            case 6:
                return ((AdDatabaseHelper) this.payload).getWritableDatabase();
            case 7:
                TaskTriple viewTriple = (TaskTriple) this.payload;
                Context viewContext = (Context) viewTriple.first;
                RequestParams requestParams = ((RequestInfo) viewTriple.second).request;
                ArrayList viewPath = new ArrayList();
                // Walks from the view up through its ancestors, adding one bundle per parent. Each
                // bundle holds the parent's class name and the child's position in it, or -1 when
                // the parent is not a ViewGroup. For a view at index 2 of a LinearLayout that sits
                // at index 0 of a FrameLayout, the list starts with (LinearLayout, 2), then
                // (FrameLayout, 0).
                for (View view = (View) viewTriple.third; view != null; view = (View) view.getParent()) {
                    ViewParent parent = view.getParent();
                    if (parent == null) {
                        break;
                    }
                    int indexOfChild = parent instanceof ViewGroup ? ((ViewGroup) parent).indexOfChild(view) : -1;
                    Bundle bundle = new Bundle();
                    bundle.putString("type", parent.getClass().getName());
                    bundle.putInt("index_of_child", indexOfChild);
                    viewPath.add(bundle);
                    // A parent that is not a View ends the walk after being recorded, which also
                    // keeps the cast in the loop update valid.
                    if (!(parent instanceof View)) {
                        break;
                    }
                }
                // The path list runs from the nearest parent outward and is empty when the view
                // has no parent.
                return new SignalBundle(viewContext, requestParams, viewPath);
            case 8:
                TaskPair adapterPair = (TaskPair) this.payload;
                Objects.requireNonNull(adapterPair);
                // Adapter class names come from a semicolon-separated flag, and each is
                // instantiated through the factory with an empty JSON config.
                List asList = Arrays.asList(AdConfig.instance.flags.get(Flags.adapterClassNames).split(";"));
                Bundle adapterVersions = new Bundle();
                Iterator it = asList.iterator();
                while (it.hasNext()) {
                    String adapterName = (String) it.next();
                    // If creating an adapter throws, that name gets no entry at all. A failure
                    // reading one version only leaves that key out, so a name can map to an empty
                    // bundle. For names A;B where B fails to create, the result holds only A.
                    try {
                        MediationAdapterHandle adapter = ((AdapterFactory) adapterPair.second).create(adapterName, new JSONObject());
                        Bundle versions = new Bundle();
                        try {
                            if (adapter.getSdkVersion() != null) {
                                versions.putString("sdk_version", adapter.getSdkVersion().toString());
                            }
                        } catch (AdapterException ignored) {
                        }
                        try {
                            if (adapter.getAdapterVersion() != null) {
                                versions.putString("adapter_version", adapter.getAdapterVersion().toString());
                            }
                        } catch (AdapterException ignored) {
                        }
                        adapterVersions.putBundle(adapterName, versions);
                    } catch (AdapterException ignored) {
                    }
                }
                return new AdapterVersionSignal(adapterVersions, null);
            case 9:
                BatteryTask batteryTask = (BatteryTask) this.payload;
                Objects.requireNonNull(batteryTask);
                // Registering a null receiver for the sticky battery broadcast just returns its
                // latest intent without registering anything.
                Intent batteryIntent = batteryTask.context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                boolean charging = false;
                if (batteryIntent != null) {
                    int status = batteryIntent.getIntExtra("status", -1);
                    // Level is the fraction level/scale; for example, level 45 with scale 100
                    // gives 0.45.
                    double level = ((double) batteryIntent.getIntExtra("level", -1)) / ((double) batteryIntent.getIntExtra("scale", -1));
                    // Both the charging and the full status count as charging.
                    if (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL) {
                        charging = true;
                    }
                    return new BatterySignal(level, charging);
                }
                // With no sticky intent, the signal reports level -1.0 and not charging.
                return new BatterySignal(-1.0d, false);
            case 10:
                TaskTriple settingsTriple = (TaskTriple) this.payload;
                AdUnitSettings adUnitSettings = (AdUnitSettings) settingsTriple.first;
                String adUnitId = ((RequestInfo) settingsTriple.second).adUnitId;
                String settingsKey = (String) settingsTriple.third;
                Objects.requireNonNull(adUnitSettings);
                JSONObject globalJson = null;
                JSONObject adUnitJson = null;
                // Per-unit settings are looked up only when the flag is on and both the ad unit id
                // and the key are present. They are loaded on first use. A direct match by id
                // wins; otherwise the key from AdUnitKeys.findFallbackKey is tried. Either JSON in the result may be
                // null.
                if (AdConfig.instance.flags.get(Flags.adUnitSettingsEnabled).booleanValue()) {
                    if (!(adUnitId == null || settingsKey == null)) {
                        if (!adUnitSettings.loaded) {
                            adUnitSettings.load();
                        }
                        Map map = (Map) adUnitSettings.settings.get(settingsKey);
                        if (map != null) {
                            adUnitJson = (JSONObject) map.get(adUnitId);
                            if (adUnitJson == null) {
                                String fallbackKey = com.google.android.gms.internal.ads.AdUnitKeys.findFallbackKey(adUnitSettings.fallbackKeys, adUnitId, settingsKey);
                                if (fallbackKey != null) {
                                    adUnitJson = (JSONObject) map.get(fallbackKey);
                                }
                            }
                        }
                    }
                }
                // The same first element is read again for the global settings. They are included
                // only when their own flag is on, regardless of the per-unit flag, so with
                // per-unit settings off and global on the result is (null, globalSettings).
                AdUnitSettings globalSettingsSource = (AdUnitSettings) settingsTriple.first;
                Objects.requireNonNull(globalSettingsSource);
                if (AdConfig.instance.flags.get(Flags.globalSettingsEnabled).booleanValue()) {
                    globalJson = globalSettingsSource.globalSettings;
                }
                return new com.google.android.gms.internal.ads.AdUnitSettingsSignal(adUnitJson, globalJson);
            case 11:
                ConsentTask consentTask = (ConsentTask) this.payload;
                Objects.requireNonNull(consentTask);
                String deviceString = DeviceUtil.tcfConsentString(consentTask.context);
                // The fc_consent value is read from the mobileads_consent preferences only when
                // its flag is on. When the flag is off or the key is absent, it is an empty
                // string.
                String fcConsent = AdConfig.instance.flags.get(Flags.fcConsentEnabled).booleanValue() ? consentTask.context.getSharedPreferences("mobileads_consent", Context.MODE_PRIVATE).getString("fc_consent", "") : "";
                // The last slot of the consent bundle is always null here.
                return new SignalBundle(deviceString, fcConsent, DeviceUtil.usPrivacyString(consentTask.context), null);
            case 12:
                return buildFingerprintBundle();
            case 13:
                AccelerationTask accelerationTask = (AccelerationTask) this.payload;
                Objects.requireNonNull(accelerationTask);
                // The banner check runs first and needs its flag, a non-null view and the banner
                // format. When all three hold, the answer is the view's own hardware-acceleration
                // state.
                if (!AdConfig.instance.flags.get(Flags.bannerAccelerationEnabled).booleanValue() || accelerationTask.view == null || !accelerationTask.formats.contains("banner")) {
                    Boolean accelerated = null;
                    // Otherwise the native check needs its flag, the native format and an Activity
                    // context. Failing any of these gives a null value.
                    if (!AdConfig.instance.flags.get(Flags.nativeAccelerationEnabled).booleanValue() || !accelerationTask.formats.contains("native") || !(accelerationTask.context instanceof Activity)) {
                        return new SignalValue(null);
                    }
                    Activity activity = (Activity) accelerationTask.context;
                    Window window = activity.getWindow();
                    if (window != null) {
                        // A window with the hardware-accelerated flag answers true at once.
                        // Otherwise the activity's manifest flag decides, so a clear window flag
                        // with a set manifest flag still gives TRUE.
                        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) != 0) {
                            return new SignalValue(Boolean.TRUE);
                        }
                    }
                    // A failed activity lookup leaves the value null rather than false.
                    try {
                        accelerated = Boolean.valueOf((activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).flags & ActivityInfo.FLAG_HARDWARE_ACCELERATED) != 0);
                    } catch (PackageManager.NameNotFoundException ignored) {
                    }
                    return new SignalValue(accelerated);
                } else if (!accelerationTask.view.isHardwareAccelerated()) {
                    return new SignalValue(Boolean.FALSE);
                } else {
                    return new SignalValue(Boolean.TRUE);
                }
            case 14:
                return new SignalValue((com.google.android.gms.internal.ads.t5_2) ((ValueTask) this.payload).value);
            case 15:
                TaskPair devicePair = (TaskPair) this.payload;
                // Every device value here is read through the Context in the pair's first slot;
                // the version string comes from the second.
                boolean isInstantApp = Wrappers.packageManager((Context) devicePair.first).isCallerInstantApp();
                boolean keyguardLocked = DeviceUtil.isKeyguardLocked((Context) devicePair.first);
                String version = ((VersionInfo) devicePair.second).version;
                boolean emulator = com.google.android.gms.ads.internal.util.RuntimeInfo.isEmulator();
                int ringerMode = DeviceUtil.ringerMode((Context) devicePair.first);
                // Remote and local versions are read for the same module name and passed side by
                // side.
                int dynamiteVersion = DynamiteModule.getRemoteVersion((Context) devicePair.first, "com.google.android.gms.ads.dynamite");
                return new DeviceSignal(isInstantApp, keyguardLocked, version, emulator, ringerMode, dynamiteVersion, DynamiteModule.getLocalVersion((Context) devicePair.first, "com.google.android.gms.ads.dynamite"));
            case 16:
                SignalSupplier supplier = (SignalSupplier) this.payload;
                // The strings phone and connectivity are the Context service names for
                // TelephonyManager and ConnectivityManager.
                TelephonyManager telephonyManager = (TelephonyManager) supplier.context.getSystemService("phone");
                String networkOperator = telephonyManager.getNetworkOperator();
                int networkType;
                // The network type is read unless the device runs Android R or later and the
                // networkTypeDisabled flag is on. Only that combination reports
                // NETWORK_TYPE_UNKNOWN.
                if (!PlatformVersion.isAtLeastR() || !AdConfig.instance.flags.get(Flags.networkTypeDisabled).booleanValue()) {
                    networkType = telephonyManager.getNetworkType();
                } else {
                    networkType = TelephonyManager.NETWORK_TYPE_UNKNOWN;
                }
                int phoneType = telephonyManager.getPhoneType();
                // -2: no permission to read the network state, -1: no active network
                int networkState = -1;
                int connectionType = -2;
                boolean metered = false;
                if (DeviceUtil.hasPermission(supplier.context, "android.permission.ACCESS_NETWORK_STATE")) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) supplier.context.getSystemService("connectivity");
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null) {
                        // connectionType takes the ConnectivityManager network type, and
                        // networkState the ordinal of the detailed connection state.
                        connectionType = activeNetworkInfo.getType();
                        networkState = activeNetworkInfo.getDetailedState().ordinal();
                    } else {
                        connectionType = -1;
                    }
                    // Without the permission, metered stays false and the two other values keep
                    // their initial values.
                    metered = connectivityManager.isActiveNetworkMetered();
                }
                return new CollectedSignals(networkOperator, connectionType, networkType, phoneType, metered, networkState);
            case 17:
                TaskTriple jsonTriple = (TaskTriple) this.payload;
                Objects.requireNonNull(jsonTriple);
                JSONObject signalJson = new JSONObject();
                JsonSignalSource source = (JsonSignalSource) jsonTriple.second;
                // A null source leaves the JSON object empty, so the signal always wraps an
                // object, never null.
                if (source != null) {
                    source.collect((Context) jsonTriple.first, (String) jsonTriple.third, signalJson);
                }
                return new SignalValue(signalJson);
            case 18:
                ((DeferredTask) this.payload).run();
                return null;
            default:
                // Reached by code 19: builds a NamedStore for the context with the fixed name
                // GLAS.
                context = (Context) this.payload;
                return new NamedStore(context, "GLAS");
        }
    }

    /**
     * Gives a null bundle when no fetcher exists, when isFingerprintDisabled() and isVerticalHashDisabled() are both true, or when
     * nothing was added.
     */
    private final Object buildFingerprintBundle() {
        String fingerprint;
        String verticalHash;
        com.google.android.gms.internal.ads.ContentFetchTask contentFetcher = SdkServices.getSdkState().getStore().getContentFetcher();
        if (contentFetcher == null) {
            // Every return path passes 0 as the second FingerprintSignal argument; only the bundle
            // varies.
            return new FingerprintSignal(null, 0);
        }
        // Work continues unless both the fingerprint and the vertical hash are disabled.
        if (!SdkServices.getSdkState().getStore().isFingerprintDisabled() || !SdkServices.getSdkState().getStore().isVerticalHashDisabled()) {
            String otherFingerprint = null;
            // When paused is set, it is cleared under the lock on pauseLock and all waiters on pauseLock are woken
            // before the queue is read.
            if (contentFetcher.paused) {
                synchronized (contentFetcher.pauseLock) {
                    contentFetcher.paused = false;
                    contentFetcher.pauseLock.notifyAll();
                    AdLog.logDebug("ContentFetchThread: wakeup");
                }
            }
            com.google.android.gms.internal.ads.ContentFetchQueue queue = contentFetcher.contentQueue;
            // Read once outside the queue lock and used only when the queue holds exactly one
            // entry.
            boolean removeSingle = contentFetcher.removeLastEntry;
            com.google.android.gms.internal.ads.FetchedContent entry;
            // With two or more entries, the one with the highest contentScore is removed. Ties go to the
            // earliest, since the comparison is strict. A single entry is removed only when removeLastEntry is
            // set. Otherwise it stays and loses 100 from contentScore, e.g. 250 becomes 150, so a later entry
            // scoring 200 beats it.
            synchronized (queue.queueLock) {
                if (queue.items.size() == 0) {
                    AdLog.logDebug("Queue empty");
                    entry = null;
                } else {
                    if (queue.items.size() >= 2) {
                        // takes out the entry with the highest score
                        int highestScore = Integer.MIN_VALUE;
                        com.google.android.gms.internal.ads.FetchedContent best = null;
                        int bestIndex = 0;
                        int index = 0;
                        for (com.google.android.gms.internal.ads.FetchedContent candidate : queue.items) {
                            int score = candidate.contentScore;
                            if (score > highestScore) {
                                bestIndex = index;
                                best = candidate;
                                highestScore = score;
                            }
                            index++;
                        }
                        queue.items.remove(bestIndex);
                        entry = best;
                    } else {
                        // The single entry is returned either way, even when it stays queued.
                        entry = queue.items.get(0);
                        if (removeSingle) {
                            queue.items.remove(0);
                        } else {
                            // The score is lowered under the entry's own contentLock, in addition
                            // to the queue lock.
                            synchronized (entry.contentLock) {
                                entry.contentScore -= 100;
                            }
                        }
                    }
                }
            }
            // A dequeued entry's fingerprint and hash are stored through setFingerprint and setVerticalHash. With no
            // entry, the stored ones are used and otherFingerprint stays null.
            if (entry != null) {
                fingerprint = entry.fingerprint;
                otherFingerprint = entry.otherFingerprint;
                verticalHash = entry.verticalHash;
                if (fingerprint != null) {
                    SdkServices.getSdkState().getStore().setFingerprint(fingerprint);
                }
                if (verticalHash != null) {
                    SdkServices.getSdkState().getStore().setVerticalHash(verticalHash);
                }
            } else {
                fingerprint = SdkServices.getSdkState().getStore().getFingerprint();
                verticalHash = SdkServices.getSdkState().getStore().getVerticalHash();
            }
            // Capacity 1 is only an initial size; up to three keys may be added.
            Bundle fingerprintBundle = new Bundle(1);
            if (!SdkServices.getSdkState().getStore().isVerticalHashDisabled()) {
                // A missing or empty hash is sent as "no_hash", so the key is always present when
                // isVerticalHashDisabled() is false.
                if (verticalHash == null || TextUtils.isEmpty(verticalHash)) {
                    fingerprintBundle.putString("v_fp_vertical", "no_hash");
                } else {
                    fingerprintBundle.putString("v_fp_vertical", verticalHash);
                }
            }
            // The fingerprint goes in only when it exists and is not disabled. A disabled
            // fingerprint with an enabled hash still yields a bundle holding just v_fp_vertical.
            if (!(fingerprint == null || SdkServices.getSdkState().getStore().isFingerprintDisabled())) {
                fingerprintBundle.putString("fingerprint", fingerprint);
                // equals returns false for a null argument. So when otherFingerprint is null, v_fp
                // is still added with a null value.
                if (!fingerprint.equals(otherFingerprint)) {
                    fingerprintBundle.putString("v_fp", otherFingerprint);
                }
            }
            if (!fingerprintBundle.isEmpty()) {
                return new FingerprintSignal(fingerprintBundle, 0);
            }
        }
        return new FingerprintSignal(null, 0);
    }
}
