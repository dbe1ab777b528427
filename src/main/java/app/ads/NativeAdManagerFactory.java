/*
 * Kotlin zero-argument function object that LAZY_INSTANCE calls on the first getValue, giving a
 * NativeAdManager with an empty ad list and no callbacks.
 */
package app.ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier behind NativeAdManager.LAZY_INSTANCE. invoke() creates the single NativeAdManager.
 */
public final class NativeAdManagerFactory extends Lambda implements Function0 {
   public static final NativeAdManagerFactory INSTANCE = new NativeAdManagerFactory();

   public NativeAdManagerFactory() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new NativeAdManager();
   }
}
