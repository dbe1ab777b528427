package com.elvotix.data;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.g_2;
import androidx.lifecycle.l_2;
import androidx.lifecycle.u_2;
import androidx.lifecycle.v_2;

import app.ads.AppConfig;
import app.ads.BaseAdManager;
import app.ads.FullScreenCallback;

import c7.e_2;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.elvotix.SplashActivity;
import com.elvotix.base.AppContext;

import app.adapter.b_2;

public final class Open extends BaseAdManager implements l_2, Application.ActivityLifecycleCallbacks {
   public AppOpenAd appOpenAd;
   public Activity currentActivity;
   public static final Open empty = null;
   public static final e_2<Open> instanceProvider = k4.a_2.k(OpenFactory.INSTANCE);
   public m7.a_2<c7.l_2> loadCallback;
   public m7.a_2<c7.l_2> showCallback;

   /**
    * Uses AppContext.getInstance(), so AppContext.onCreate must run before any Open is built.
    */
   public Open() {
      v_2.m.j.a(this);
      AppContext.getInstance().registerActivityLifecycleCallbacks(this);
   }

   /**
    * Runs the show callback at most once, because the field is cleared after the call.
    */
   public static final void runShowCallback(Open open) {
      m7.a_2<c7.l_2> callback = open.showCallback;
      if (callback != null) {
         callback.b();
      }

      open.showCallback = null;
   }

   // Loads an app-open ad when ads are enabled; otherwise the callback runs right away
   public final void loadAd(Context context, m7.a_2<c7.l_2> callback) {
      b_2.f(context, "context");
      this.loadCallback = callback;
      // No load starts when ads are off, an ad is already held or a load is running. In those
      // cases the callback still runs once right away and is cleared.
      if (AppConfig.COMPANION.getInstance().adsEnabled && this.appOpenAd == null && !this.loading) {
         // Both allAd and openAd must equal 1 for a request to be made.
         if (AppContext.getInstance().adConfig.allAd == 1 && AppContext.getInstance().adConfig.openAd == 1) {
            // Set before the request so a call made while it is pending does not start a second
            // load.
            this.loading = true;
            AppOpenAd.AppOpenAdLoadCallback adLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
               // A failure clears loading so a later call can retry. The callback still runs, so
               // callers continue either way.
               public void onAdFailedToLoad(LoadAdError error) {
                  b_2.f(error, "p0");
                  Open open = Open.this;
                  open.loading = false;
                  m7.a_2<c7.l_2> pending = open.loadCallback;
                  if (pending != null) {
                     pending.b();
                  }

                  Open.this.loadCallback = null;
               }

               public void onAdLoaded(AppOpenAd ad) {
                  b_2.f(ad, "p0");
                  Open open = Open.this;
                  // The ad is stored before the callback runs, so the callback can already see it.
                  open.appOpenAd = ad;
                  open.loading = false;
                  m7.a_2<c7.l_2> pending = open.loadCallback;
                  if (pending != null) {
                     pending.b();
                  }

                  Open.this.loadCallback = null;
               }
            };
            AppOpenAd.load(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", (new AdRequest.Builder()).build(), 1, adLoadCallback);
         } else {
            callback = this.loadCallback;
            if (callback != null) {
               callback.b();
            }

            this.loadCallback = null;
         }
      } else {
         callback = this.loadCallback;
         if (callback != null) {
            callback.b();
         }

         this.loadCallback = null;
      }
   }

   public void onActivityCreated(Activity activity, Bundle bundle) {
      b_2.f(activity, "activity");
   }

   public void onActivityDestroyed(Activity activity) {
      b_2.f(activity, "activity");
   }

   public void onActivityPaused(Activity activity) {
      b_2.f(activity, "activity");
   }

   public void onActivityResumed(Activity activity) {
      b_2.f(activity, "activity");
   }

   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      b_2.f(activity, "activity");
      b_2.f(outState, "outState");
   }

   public void onActivityStarted(Activity activity) {
      b_2.f(activity, "activity");
      // Ad and splash activities are never stored, so neither becomes the activity the ad is shown
      // on.
      if (!(activity instanceof AdActivity)) {
         if (!(activity instanceof SplashActivity)) {
            this.currentActivity = activity;
         }
      }
   }

   public void onActivityStopped(Activity activity) {
      b_2.f(activity, "activity");
   }

   // Shows the loaded app-open ad when the app comes back to the foreground
   @u_2(g_2.b_2.ON_START)
   public final void onStart() {
      Activity activity = this.currentActivity;
      if (activity != null) {
         if (!(activity instanceof SplashActivity)) {
            if (this.appOpenAd != null) {
               // The callback is attached before show() so events from this showing reach it.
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

   @u_2(g_2.b_2.ON_STOP)
   public final void onStop() {
      // Clearing here means a later start shows only on an activity started after that.
      this.currentActivity = null;
   }
}
