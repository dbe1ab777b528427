/*
 * Zero-argument Kotlin function object; LAZY_INSTANCE calls invoke on the first getValue, so the
 * OkHttp client is built at that moment.
 */
package app.ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier behind AppConfig.LAZY_INSTANCE. invoke() creates the single AppConfig.
 */
public final class AppConfigFactory extends Lambda implements Function0 {
   public static final AppConfigFactory INSTANCE = new AppConfigFactory();

   public AppConfigFactory() {
      // 0 is the function's arity.
      super(0);
   }

   @Override
   public Object invoke() {
      return new AppConfig();
   }
}
