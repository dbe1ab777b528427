/*
 * Keeps the single application object in a static field and sets up app-wide services when the
 * process starts: a main-thread Handler for a VpnStateListener, Firebase Analytics and the Mobile
 * Ads SDK. Other code reaches it through getInstance and reads shared fields such as adConfig.
 */
package com.elvotix.base;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads.AdSettings;
import app.ads.VpnStateListener;
import app.base.AdConstants;

import kotlin.jvm.internal.Intrinsics;

public final class AppContext extends Application {
   public static AppContext instance;
   public AdSettings adConfig = new AdSettings(0, 0, 0, 0, 0, 0, 0, 0, 0, 511);
   public int counter;
   public VpnStateListener vpnStateListener;

   /**
    * Throws UninitializedPropertyAccessException if called before onCreate has assigned instance.
    */
   public static final AppContext getInstance() {
      AppContext current = instance;
      if (current != null) {
         return current;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("appContext");
         throw null;
      }
   }

   public void onCreate() {
      super.onCreate();
      instance = this;
      Handler handler = new Handler(Looper.getMainLooper());
      this.vpnStateListener = new VpnStateListener(handler);
      FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
      Intrinsics.checkNotNullExpressionValue(analytics, "getInstance(this)");
      MobileAds.initialize(this, AdConstants.INIT_LISTENER);
   }
}
