package app.ads;

/**
 * Supplier behind InterstitialAdManager.LAZY_INSTANCE. b() creates the single manager.
 */
public final class InterstitialAdManagerFactory extends n7.j_2 implements m7.a_2 {
   public static final InterstitialAdManagerFactory INSTANCE = new InterstitialAdManagerFactory();

   public InterstitialAdManagerFactory() {
      super(0);
   }

   @Override
   public Object b() {
      return new InterstitialAdManager();
   }
}
