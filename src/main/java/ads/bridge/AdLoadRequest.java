package ads.bridge;

import com.google.android.gms.internal.ads.AdLoaderPool;

/**
 * Immutable pairing of a config with an AdLoaderPool typed to the same AdT.
 */
public final class AdLoadRequest<AdT extends LoadedAd> {

  public AdLoadRequest(AdLoadConfig adConfig, AdLoaderPool<AdT> adLoader) {
    this.adConfig = adConfig;
    this.adLoader = adLoader;
  }

  public final AdLoadConfig adConfig;
  public final AdLoaderPool<AdT> adLoader;
}
