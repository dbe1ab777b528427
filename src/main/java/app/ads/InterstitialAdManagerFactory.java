/*
 * Kotlin zero-argument function object that LAZY_INSTANCE calls on the first getValue, building
 * the InterstitialAdManager with an empty ad queue and no callback.
 */
package app.ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier behind InterstitialAdManager.LAZY_INSTANCE. invoke() creates the single manager.
 */
public final class InterstitialAdManagerFactory extends Lambda implements Function0 {
   public static final InterstitialAdManagerFactory INSTANCE = new InterstitialAdManagerFactory();

   public InterstitialAdManagerFactory() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new InterstitialAdManager();
   }
}
