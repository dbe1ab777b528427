package ads.bridge;

import com.google.android.gms.internal.ads.b6_2;

/**
 * Immutable pairing of a config with a b6_2 typed to the same AdT.
 */
public final class AdLoadRequest<AdT extends LoadedAd> {

  public AdLoadRequest(AdLoadConfig adConfig, b6_2<AdT> adLoader) {
    this.adConfig = adConfig;
    this.adLoader = adLoader;
  }

  public final AdLoadConfig adConfig;
  public final b6_2<AdT> adLoader;
}
