package app.ads;

/**
 * Supplier behind NativeAdManager.LAZY_INSTANCE. b() creates the single NativeAdManager.
 */
public final class NativeAdManagerFactory extends n7.j_2 implements m7.a_2 {
   public static final NativeAdManagerFactory INSTANCE = new NativeAdManagerFactory();

   public NativeAdManagerFactory() {
      super(0);
   }

   @Override
   public Object b() {
      return new NativeAdManager();
   }
}
