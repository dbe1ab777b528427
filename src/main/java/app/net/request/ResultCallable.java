package app.net.request;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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

import com.google.android.gms.ads.internal.util.zzj;
import com.google.android.gms.ads.internal.zzr;
import com.google.android.gms.internal.ads.b5_2;
import com.google.android.gms.internal.ads.n0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import ads.bridge.bh0;
import ads.bridge.c90;
import ads.bridge.d70;
import ads.bridge.ei;
import ads.bridge.f70;
import ads.bridge.f80;
import ads.bridge.g01;
import ads.bridge.gi;
import ads.bridge.h0_2;
import ads.bridge.h80;
import ads.bridge.i80;
import ads.bridge.j70;
import ads.bridge.j80;
import ads.bridge.jf0;
import ads.bridge.jm;
import ads.bridge.k70;
import ads.bridge.l70;
import ads.bridge.n90;
import ads.bridge.oy0;
import ads.bridge.p80;
import ads.bridge.q70;
import ads.bridge.r70;
import ads.bridge.s20;
import ads.bridge.s80;
import ads.bridge.ub0;
import ads.bridge.vz0;
import ads.bridge.x_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs the task picked by the constructor. The stored input must have the type that kind expects,
 * or call() throws ClassCastException.
 */
public final class ResultCallable implements Callable {
    // Selects which task call() runs; set by the constructor that was used
    public final int kind;
    public final Object input;

    public ResultCallable(s20 databaseHelper) {
        this.kind = 1;
        this.input = databaseHelper;
    }

    public ResultCallable(Uri uri) {
        this.kind = 0;
        this.input = uri;
    }

    public ResultCallable(f80 source) {
        this.kind = 4;
        this.input = source;
    }

    public ResultCallable(d70 holder) {
        this.kind = 6;
        this.input = holder;
    }

    /**
     * The marker only selects this overload (kind 9) and is not stored. The same holds for the
     * other marker constructors.
     */
    public ResultCallable(r70 signals, e.o_2 marker) {
        this.kind = 9;
        this.input = signals;
    }

    public ResultCallable(r70 signals) {
        this.kind = 3;
        this.input = signals;
    }

    public ResultCallable(k70 holder) {
        this.kind = 2;
        this.input = holder;
    }

    public ResultCallable(k70 holder, e.o_2 marker) {
        this.kind = 5;
        this.input = holder;
    }

    public ResultCallable(k70 holder, e.p_2 marker) {
        this.kind = 8;
        this.input = holder;
    }

    public ResultCallable(k70 holder, e.q_2 marker) {
        this.kind = 11;
        this.input = holder;
    }

    public ResultCallable(List list) {
        this.kind = 7;
        this.input = list;
    }

    public ResultCallable(c90 deviceSource) {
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
                jf0 executor = zzj.zzeen;
                zzr.zzkr();
                return zzj.zzg(uri);
            case 1:
                return ((s20) this.input).getWritableDatabase();
            case 2:
                k70 holder = (k70) this.input;
                vz0 value = ((ub0) holder.b).j;
                gi options = (gi) holder.d;
                return new l70(value, options);
            case 3:
                AudioManager audioManager = (AudioManager) ((r70) this.input).c.getSystemService("audio");
                int mode = audioManager.getMode();
                boolean isMusicActive = audioManager.isMusicActive();
                boolean isSpeakerphoneOn = audioManager.isSpeakerphoneOn();
                int streamVolume = audioManager.getStreamVolume(3);
                int ringerMode = audioManager.getRingerMode();
                int ringVolume = audioManager.getStreamVolume(2);
                float volume = zzr.zzkw().zzra();
                boolean muted = zzr.zzkw().zzrb();
                return new q70(mode, isMusicActive, isSpeakerphoneOn, streamVolume, ringerMode, ringVolume, volume, muted);
            case 4:
                f80 source = (f80) this.input;
                ArrayList<String> arrayList = source.b.g;
                // There are three outcomes: a null list gives h80.a, an empty list gives j80.a,
                // and anything else gives an i80 over the list.
                return arrayList == null ? h80.a : arrayList.isEmpty() ? j80.a : new i80(source, arrayList);
            case 5:
                k70 formatHolder = (k70) this.input;
                Objects.requireNonNull(formatHolder);
                x_2<Boolean> flag = h0_2.K2;
                // With the K2 flag off, the task returns an empty f70 without looking at the
                // format set.
                if (!g01.j.f.a(flag).booleanValue()) {
                    return new f70(null, 1);
                }
                Set set = (Set) formatHolder.d;
                // Only these four format names allow the lookup. Any other set, including an empty
                // one, gives a null result.
                if (set.contains("rewarded") || set.contains("interstitial") || set.contains("native") || set.contains("banner")) {
                    hasAdFormat = 1;
                } else {
                    hasAdFormat = 0;
                }
                if (hasAdFormat != 0) {
                    com.google.android.gms.internal.ads.x_2 client = zzr.zzlg();
                    Context context = (Context) formatHolder.b;
                    Objects.requireNonNull(client);
                    String result = null;
                    // The flag is read again here. If it has turned off since the first check,
                    // result stays null.
                    if (g01.j.f.a(flag).booleanValue()) {
                        try {
                            client.f(context);
                            String valueOf = String.valueOf(client.a.H4());
                            // Prefixes the remote value with "a.", so "xyz" becomes "a.xyz". Since
                            // String.valueOf gives "null" for null, the plain "a." branch is taken
                            // only for an empty string.
                            result = valueOf.length() != 0 ? "a.".concat(valueOf) : new String("a.");
                        } catch (RemoteException | NullPointerException e) {
                            ei.zze("#007 Could not call remote method.", e);
                        }
                    }
                    return new f70(result, 1);
                }
                return new f70(null, 1);
            case 6:
                return new j70((Bundle) ((d70) this.input).c, 1);
            case 7:
                List list = (List) this.input;
                JSONArray jSONArray = new JSONArray();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Future future = (bh0) it.next();
                    // Each future.get() blocks until that future completes, and a failed future
                    // throws ExecutionException out of call(). Null results are skipped.
                    if (((JSONObject) future.get()) != null) {
                        jSONArray.put(future.get());
                    }
                }
                // Returns null rather than an empty array when no future produced an object.
                if (jSONArray.length() == 0) {
                    return null;
                }
                return new p80(jSONArray.toString(), 0);
            case 8:
                k70 idHolder = (k70) this.input;
                // When o() is false, all five fields are null. Otherwise the three lookups below
                // are normalized so they are never null.
                if (!((n0_2) idHolder.b).o((Context) idHolder.d)) {
                    return new s80(null, null, null, null, null);
                }
                String first = ((n0_2) idHolder.b).g((Context) idHolder.d);
                if (first == null) {
                    first = "";
                }
                String second = ((n0_2) idHolder.b).h((Context) idHolder.d);
                if (second == null) {
                    second = "";
                }
                String third = ((n0_2) idHolder.b).i((Context) idHolder.d);
                if (third == null) {
                    third = "";
                }
                n0_2 analytics = (n0_2) idHolder.b;
                Context analyticsContext = (Context) idHolder.d;
                String appIdOrigin;
                if (!analytics.o(analyticsContext)) {
                    appIdOrigin = null;
                } else {
                    // The origin is cached in analytics.d under analytics.b and computed only
                    // while it is null. If p() is false, it is fixed to "fa". If the remote call
                    // throws, d stays as it was, so a later call tries again.
                    synchronized (analytics.b) {
                        appIdOrigin = analytics.d;
                        if (appIdOrigin == null) {
                            if (n0_2.p(analyticsContext)) {
                                String origin = analytics.d;
                                synchronized (analytics.j) {
                                    if ((jm) analytics.j.get() != null) {
                                        try {
                                            origin = analytics.j.get().U0();
                                        } catch (Exception e) {
                                            analytics.l("getAppIdOrigin", false);
                                        }
                                    }
                                }
                                analytics.d = origin;
                            } else {
                                analytics.d = "fa";
                            }
                            appIdOrigin = analytics.d;
                        }
                    }
                }
                if (appIdOrigin == null) {
                    appIdOrigin = "";
                }
                // The W timeout is attached only when second is exactly "TIME_OUT"; in every other
                // case it is null.
                if ("TIME_OUT".equals(second)) {
                    x_2<Long> timeoutFlag = h0_2.W;
                    timeout = g01.j.f.a(timeoutFlag);
                } else {
                    timeout = null;
                }
                return new s80(first, second, third, appIdOrigin, (Long) timeout);
            case 9:
                r70 signals = (r70) this.input;
                Objects.requireNonNull(signals);
                x_2<String> configFlag = h0_2.z3;
                String json = g01.j.f.a(configFlag);
                // A missing or empty config returns null without parsing. Malformed JSON is logged
                // and also returns null.
                if (TextUtils.isEmpty(json)) {
                    return null;
                }
                try {
                    return new j70(r70.a(signals.c, new JSONArray(json)), 2);
                } catch (JSONException e) {
                    ei.zzb("JSON parsing error", e);
                    return null;
                }
            case 10:
                c90 deviceSource = (c90) this.input;
                PackageManager packageManager = deviceSource.b.getPackageManager();
                Locale locale = Locale.getDefault();
                boolean hasMapsApp = c90.a(packageManager, "geo:0,0?q=donuts") != null;
                boolean hasBrowser = c90.a(packageManager, "http://www.google.com") != null;
                String country = locale.getCountry();
                boolean isEmulator = Build.DEVICE.startsWith("generic");
                boolean firstDeviceFlag = j4.f_2.a(deviceSource.b);
                boolean secondDeviceFlag = j4.f_2.b(deviceSource.b);
                String language = locale.getLanguage();
                ArrayList<String> languages = new ArrayList<>();
                // The full locale list is read only on API 24 and above, where LocaleList exists.
                // Older devices send an empty list.
                if (Build.VERSION.SDK_INT >= 24) {
                    LocaleList localeList = LocaleList.getDefault();
                    for (int i = 0; i < localeList.size(); i++) {
                        languages.add(localeList.get(i).getLanguage());
                    }
                }
                Context marketContext = deviceSource.b;
                ResolveInfo marketInfo = c90.a(packageManager, "market://details?id=com.google.android.gms.ads");
                String marketVersion = null;
                // The result has the form versionCode + "." + packageName, so 123 and
                // "com.example" give "123.com.example". No resolved activity, no package or a
                // lookup failure leaves it null.
                if (!(marketInfo == null || marketInfo.activityInfo == null)) {
                    try {
                        PackageInfo marketPackage = k4.c_2.a(marketContext).b(marketInfo.activityInfo.packageName, 0);
                        if (marketPackage != null) {
                            int versionCode = marketPackage.versionCode;
                            String packageName = marketInfo.activityInfo.packageName;
                            marketVersion = versionCode + "." + packageName;
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                }
                Context vendingContext = deviceSource.b;
                String vendingVersion = null;
                try {
                    PackageInfo packageInfo = k4.c_2.a(vendingContext).a.getPackageManager().getPackageInfo("com.android.vending", 128);
                    if (packageInfo != null) {
                        int versionCode = packageInfo.versionCode;
                        String packageName = packageInfo.packageName;
                        vendingVersion = versionCode + "." + packageName;
                    }
                } catch (Exception unused) {
                    vendingVersion = null;
                }
                String fingerprint = Build.FINGERPRINT;
                Context browserContext = deviceSource.b;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));
                ResolveInfo resolveActivity = packageManager.resolveActivity(intent, 0);
                List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 65536);
                handlesDefaultBrowser = false;
                // True only when the default activity shows up among the query results and its
                // package equals e.b_2.j(browserContext). The scan stops at the first name match.
                if (queryIntentActivities != null && resolveActivity != null) {
                    int index = 0;
                    while (true) {
                        if (index >= queryIntentActivities.size()) {
                            break;
                        }
                        ResolveInfo resolveInfo = queryIntentActivities.get(index);
                        if (resolveActivity.activityInfo.name.equals(resolveInfo.activityInfo.name)) {
                            handlesDefaultBrowser = resolveActivity.activityInfo.packageName.equals(e.b_2.j(browserContext));
                            break;
                        }
                        index++;
                    }
                }
                long timestamp = zzr.zzkt().zzzg();
                String model = Build.MODEL;
                return new b5_2(hasMapsApp, hasBrowser, country, isEmulator, firstDeviceFlag, secondDeviceFlag, language,
                        languages, marketVersion, vendingVersion, fingerprint, handlesDefaultBrowser, model, timestamp);
            default:
                // Reached for kind 11 and for any other kind not listed above.
                k70 configHolder = (k70) this.input;
                JSONObject object = ((oy0) configHolder.b).a((Context) configHolder.d);
                return new n90(object);
        }
    }
}
