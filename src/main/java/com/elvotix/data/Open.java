/*
 * Manages one app-open ad. loadAd fetches it, and onActivityStarted records the latest foreground
 * activity. When the process returns to the foreground, onStart shows the held ad on that
 * activity. The constructor registers with the process lifecycle and with AppContext's activity
 * callbacks, so AppContext must already exist. Instances are created lazily through
 * instanceProvider. The shared state is appOpenAd, currentActivity, the inherited loading flag and
 * two callbacks that are cleared after they run.
 */
package com.elvotix.data;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AppConfig;
import app.ads.BaseAdManager;
import app.ads.FullScreenCallback;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.elvotix.SplashActivity;
import com.elvotix.base.AppContext;

import kotlin.jvm.internal.Intrinsics;

public final class Open extends BaseAdManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
   public AppOpenAd appOpenAd;
   /**
    * The last started activity that is neither an ad nor the splash screen. It is cleared on
    * process ON_STOP, so it is null while the app is in the background.
    */
   public Activity currentActivity;
   public static final Open empty = null;
   /**
    * Kotlin's default lazy mode runs OpenFactory once under synchronization, on first access.
    */
   public static final Lazy<Open> instanceProvider = kotlin.LazyKt.lazy(OpenFactory.INSTANCE);
   /**
    * Set only when a load actually starts. Whichever load callback fires runs it and then clears
    * it.
    */
   public Function0<Unit> loadCallback;
   public Function0<Unit> showCallback;

   public Open() {
      ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
      AppContext.getInstance().registerActivityLifecycleCallbacks(this);
   }

   /**
    * The callback is nulled after the call, so a second call does nothing until showCallback is
    * set again.
    */
   public static final void runShowCallback(Open open) {
      Function0<Unit> callback = open.showCallback;
      if (callback != null) {
         callback.invoke();
      }

      open.showCallback = null;
   }

   // Loads an app-open ad when ads are enabled; otherwise the callback runs right away
   public final void loadAd(Context context, Function0<Unit> callback) {
      Intrinsics.checkNotNullParameter(context, "context");
      // No load starts when ads are off, an ad is already held or a load is running. In those
      // cases the callback still runs once right away, and a running load keeps its own callback.
      if (AppConfig.COMPANION.getInstance().adsEnabled && this.appOpenAd == null && !this.loading) {
         // Both adConfig switches must equal 1 for a load. For example, allAd 1 with openAd 0
         // skips the load and runs the callback at once.
         if (AppContext.getInstance().adConfig.allAd == 1 && AppContext.getInstance().adConfig.openAd == 1) {
            // loading is set before the asynchronous load starts. A loadAd call made meanwhile
            // falls to the outer else and runs only its own callback.
            this.loading = true;
            this.loadCallback = callback;
            AppOpenAd.AppOpenAdLoadCallback adLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
               // On failure appOpenAd stays null, so a later loadAd can try again.
               public void onAdFailedToLoad(LoadAdError error) {
                  Intrinsics.checkNotNullParameter(error, "p0");
                  Open open = Open.this;
                  open.loading = false;
                  Function0<Unit> pending = open.loadCallback;
                  if (pending != null) {
                     pending.invoke();
                  }

                  Open.this.loadCallback = null;
               }

               public void onAdLoaded(AppOpenAd ad) {
                  Intrinsics.checkNotNullParameter(ad, "p0");
                  Open open = Open.this;
                  open.appOpenAd = ad;
                  open.loading = false;
                  Function0<Unit> pending = open.loadCallback;
                  if (pending != null) {
                     pending.invoke();
                  }

                  Open.this.loadCallback = null;
               }
            };
            AppOpenAd.load(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", (new AdRequest.Builder()).build(), 1, adLoadCallback);
         } else {
            if (callback != null) {
               callback.invoke();
            }
         }
      } else {
         if (callback != null) {
            callback.invoke();
         }
      }
   }

   public void onActivityCreated(Activity activity, Bundle bundle) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   public void onActivityDestroyed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   public void onActivityPaused(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   public void onActivityResumed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(outState, "outState");
   }

   public void onActivityStarted(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      // Ad and splash activities are never recorded, so onStart cannot show the ad over an ad or
      // over the splash screen.
      if (!(activity instanceof AdActivity)) {
         if (!(activity instanceof SplashActivity)) {
            this.currentActivity = activity;
         }
      }
   }

   public void onActivityStopped(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   // Shows the loaded app-open ad when the app comes back to the foreground
   @OnLifecycleEvent(Lifecycle.Event.ON_START)
   public final void onStart() {
      // The ad is shown only when an activity was recorded and an ad is held; otherwise nothing
      // happens.
      Activity activity = this.currentActivity;
      if (activity != null) {
         if (!(activity instanceof SplashActivity)) {
            if (this.appOpenAd != null) {
               FullScreenCallback fullScreenCallback = new FullScreenCallback(this);
               activity = this.currentActivity;
               if (activity != null) {
                  AppOpenAd ad = this.appOpenAd;
                  if (ad != null) {
                     ad.setFullScreenContentCallback(fullScreenCallback);
                  }

                  ad = this.appOpenAd;
                  if (ad != null) {
                     ad.show(activity);
                  }
               }
            }
         }
      }
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
   public final void onStop() {
      // The recorded activity is dropped, so only an activity started after the app comes back to
      // the foreground is used.
      this.currentActivity = null;
   }
}
