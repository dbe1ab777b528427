/*
 * Binder interface through which a caller drives a mediation adapter. It covers setting a context
 * or initializing, loading banner, interstitial, native, rewarded and rewarded-interstitial ads,
 * and showing, pausing, resuming or destroying them. It also answers queries for readiness,
 * versions, bundles and delegates. Most load methods take a wrapped context, a request parcel and
 * a MediationAdapterListener that receives the result.
 */
package ads.bridge;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface RemoteAdService extends IInterface {

  /**
   * Banner load without a size. loadBannerAdWithSize and loadBannerAdForSize add an AdSizeParcel,
   * and only the first of those also takes a custom data string.
   */
  void loadBannerAd(
      IObjectWrapper wrappedContext,
      AdRequestParcel adConfigurationParcel,
      String adUnitId,
      String serverParameters,
      MediationAdapterListener listener);

  void showVideo();

  boolean isInitialized();

  void initialize(IObjectWrapper wrappedContext);

  void destroy();

  /**
   * The only load that takes native options and a list of request strings.
   */
  void loadNativeAd(
      IObjectWrapper wrappedContext,
      AdRequestParcel adConfigurationParcel,
      String adUnitId,
      String serverParameters,
      MediationAdapterListener listener,
      NativeAdOptionsParcel nativeAdOptions,
      List<String> requestStrings);

  void setContext(IObjectWrapper context);

  void pause();

  void showInterstitial();

  void setImmersiveMode(boolean enabled);

  void resume();

  VideoControllerDelegate getVideoController();

  void setUserId(AdRequestParcel adConfigurationParcel, String userId);

  Bundle getAdapterStatusBundle();

  /**
   * Returns the same VersionInfoParcel type as getAdapterVersionInfo, so a caller can tell the two apart only by
   * which method it called.
   */
  com.google.android.gms.internal.ads.VersionInfoParcel getSdkVersionInfo();

  AdapterInfo getMediationAdapterInfo();

  boolean isAdapterReady();

  /**
   * Uses the same RewardedVideoListener type as loadRewardedInterstitialAd rather than a
   * MediationAdapterListener.
   */
  void setSupportedAdFormats(IObjectWrapper context, RewardedVideoListener rewardedListener, List<String> formats);

  NativeAdDelegate getNativeAdDelegate();

  AdDelegate getAdDelegate();

  Bundle getInterstitialAdapterInfo();

  /**
   * The configs arrive as a list of AdapterConfigParcel, and the outcome is reported through the
   * InitializationCallback.
   */
  void initializeWithConfigs(
      IObjectWrapper context,
      InitializationCallback callback,
      List<AdapterConfigParcel> configsParcel);

  Bundle getAdapterExtras();

  AdapterResponse getAdapterResponse();

  com.google.android.gms.internal.ads.VersionInfoParcel getAdapterVersionInfo();

  IObjectWrapper getWrappedContext();

  void loadRewardedAd(
      IObjectWrapper wrappedContext,
      AdRequestParcel adConfigurationParcel,
      String adUnitId,
      MediationAdapterListener listener);

  void loadInterstitialAd(
      IObjectWrapper wrappedContext,
      AdRequestParcel adConfigurationParcel,
      String adUnitId,
      MediationAdapterListener listener);

  /**
   * Unlike the other rewarded loads, reports to a RewardedVideoListener instead of a
   * MediationAdapterListener and takes a custom data string.
   */
  void loadRewardedInterstitialAd(
      IObjectWrapper context,
      AdRequestParcel adConfigurationParcel,
      String serverParameters,
      RewardedVideoListener rewardedListener,
      String customData);

  void loadRewardedVideoAd(
      IObjectWrapper wrappedContext,
      AdRequestParcel adConfigurationParcel,
      String adUnitId,
      MediationAdapterListener listener);

  void loadBannerAdWithSize(
      IObjectWrapper context,
      AdSizeParcel adSize,
      AdRequestParcel adParams,
      String serverParams,
      String customData,
      MediationAdapterListener listener);

  void loadBannerAdForSize(
      IObjectWrapper context,
      AdSizeParcel adSize,
      AdRequestParcel adParams,
      String serverParams,
      MediationAdapterListener listener);

  /**
   * Takes no wrapped context, unlike initialize and initializeWithConfigs.
   */
  void initializeAdapter(
      AdRequestParcel adConfigurationParcel,
      String serverParameters,
      String customData);
}
