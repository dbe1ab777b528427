package app.ads;

/**
 * Supplier behind AppConfig.LAZY_INSTANCE. b() creates the single AppConfig.
 */
public final class AppConfigFactory extends n7.j_2 implements m7.a_2 {
   public static final AppConfigFactory INSTANCE = new AppConfigFactory();

   public AppConfigFactory() {
      super(0);
   }

   @Override
   public Object b() {
      return new AppConfig();
   }
}
