/*
 * Bridges banner, interstitial, native and rewarded network callbacks to one
 * MediationAdapterListener. Most forwarding methods branch on the mode fixed at construction. Mode
 * 1 swallows RemoteException from the listener, and every other mode logs it as "#007".
 * onAdLeftApplication and onVideoPlay ignore the mode entirely. Both failure callbacks log a
 * warning before forwarding, one passing an AdError as a parcel and the other a plain message.
 */
package ads.bridge;

import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardItem;

import legacy.BannerAdListener;
import legacy.InterstitialAdListener;
import legacy.NetworkExtras;

/**
 * Forwards mediation callbacks to a {@link MediationAdapterListener}. Mode 1 forwards silently;
 * any other mode checks for the main thread and logs each call.
 */
public final class MediationCallbackAdapter<NETWORK_EXTRAS extends NetworkExtras,
    SERVER_PARAMETERS extends com.google.ads.mediation.MediationServerParameters>
    implements
    BannerAdListener,
    InterstitialAdListener,
    MediationBannerAdCallback,
    MediationInterstitialAdCallback,
    MediationNativeAdCallback,
    MediationRewardedAdCallback {

    /**
     * Only the value 1 selects the quiet path in each switching method. Any other value, 0 and 2
     * included, takes the default path.
     */
    public final int mode;
    /**
     * Target of every forward. It is public and not final, so it can be swapped after
     * construction. A null listener makes each forwarding call throw NullPointerException, which
     * none of the RemoteException catches stop.
     */
    public MediationAdapterListener listener;

    public MediationCallbackAdapter(MediationAdapterListener listener, int mode) {
        this.mode = mode;
        // Every branch stores the same listener. Case 1 breaks and case 2 falls through into
        // default, so the mode only matters to later calls.
        switch (mode) {
            case 1: {
                this.listener = listener;
                break;
            }

            case 2: {
                this.listener = listener;
            }

            default:
                this.listener = listener;
        }
    }

    public void onAdClosed() {
        // Mode 1 returns from both the try and the catch, so a failed remote call ends with no
        // trace. The default path runs the main-thread precondition first, so a call from another
        // thread throws IllegalStateException before anything is logged or forwarded.
        switch (mode) {
            case 1: {
                try {
                    this.listener.onAdClosed();
                    return;
                } catch (RemoteException ignored) {
                    return;
                }
            }

           default: {
                com.google.android.gms.common.internal.Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.logDebug("Adapter called onAdClosed.");
                try {
                    this.listener.onAdClosed();
                } catch (RemoteException e) {
                    AdLog.logError("#007 Could not call remote method.", e);
                }
            }
        }
    }

    public void onAdFailedToShow(AdError adError) {
        // Both paths read the code, message and domain and log a warning before forwarding. Code
        // 3, message "No fill" and domain "d" give "... Error Code = 3. Error Message = No fill
        // Error Domain = d". A null adError throws NullPointerException here, outside what the
        // catch handles.
        switch (mode) {
            case 1: {
                try {
                    int errorCode = adError.getCode();
                    String errorMessage = adError.getMessage();
                    String errorDomain = adError.getDomain();
                    AdLog.logWarning("Mediated ad failed to show: Error Code = " + errorCode + ". Error Message = " + errorMessage + " Error Domain = " + errorDomain);
                    // In mode 1 the warning above is already written by the time this call can
                    // fail, so the log shows the failure even when forwarding is silently dropped.
                    this.listener.onAdFailedToShowWithError(adError.toParcel());
                    return;
                } catch (RemoteException ignored) {
                    return;
                }
            }

            default: {
                com.google.android.gms.common.internal.Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.logDebug("Adapter called onAdFailedToShow.");
                int errorCode = adError.getCode();
                String errorMessage = adError.getMessage();
                String errorDomain = adError.getDomain();
                AdLog.logWarning("Mediation ad failed to show: Error Code = " + errorCode + ". Error Message = " + errorMessage + " Error Domain = " + errorDomain);
                try {
                    this.listener.onAdFailedToShowWithError(adError.toParcel());
                } catch (RemoteException e) {
                    AdLog.logError("#007 Could not call remote method.", e);
                }
            }
        }
    }

    /**
     * Forwards in every mode with no main-thread check and no debug log. A RemoteException is
     * dropped.
     */
    public void onAdLeftApplication() {
        try {
            this.listener.onAdLeftApplication();
        } catch (RemoteException ignored) {
        }
    }

    @Override
    public void onAdOpened() {
        switch (mode) {
            case 1: {
                try {
                    this.listener.onAdOpened();
                    return;
                } catch (RemoteException ignored) {
                    return;
                }
            }
            default: {
                com.google.android.gms.common.internal.Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.logDebug("Adapter called onAdOpened.");
                try {
                    this.listener.onAdOpened();
                } catch (RemoteException e) {
                    AdLog.logError("#007 Could not call remote method.", e);
                }
            }
        }
    }

    public void onUserEarnedReward(RewardItem rewardItem) {
        switch (mode) {
            case 1: {
                try {
                    // Wraps the reward item in a new RewardItemParcel on each call before
                    // forwarding it as onRewarded.
                    this.listener.onRewarded(new RewardItemParcel(rewardItem));
                    return;
                } catch (RemoteException ignored) {
                    return;
                }
            }
            default: {
                com.google.android.gms.common.internal.Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.logDebug("Adapter called onUserEarnedReward.");
                try {
                    this.listener.onRewarded(new RewardItemParcel(rewardItem));
                } catch (RemoteException e) {
                    AdLog.logError("#007 Could not call remote method.", e);
                }
            }
        }
    }


    public void onVideoComplete() {
        // The two paths call different listener methods: mode 1 reports onVideoEnd, and every
        // other mode reports onVideoCompleted.
        switch (mode) {
            case 1: {
                try {
                    this.listener.onVideoEnd();
                    return;
                } catch (RemoteException ignored) {
                    return;
                }
            }
            default: {
                com.google.android.gms.common.internal.Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.logDebug("Adapter called onVideoComplete.");
                try {
                    this.listener.onVideoCompleted();
                } catch (RemoteException e) {
                    AdLog.logError("#007 Could not call remote method.", e);
                }
            }
        }
    }

    public void onVideoMute() {
    }

    public void onVideoPause() {
    }

    /**
     * Like onAdLeftApplication, forwards regardless of mode, without a thread check or logging,
     * and drops a RemoteException.
     */
    public void onVideoPlay() {
        try {
            this.listener.onVideoPlay();
        } catch (RemoteException ignored) {
        }
    }

    @Override
    public void onVideoStart() {
        // Both paths forward to onVideoStarted; only the default path enforces the main thread and
        // logs.
        switch (mode) {
            case 1: {
                try {
                    this.listener.onVideoStarted();
                    return;
                } catch (RemoteException ignored) {
                    return;
                }
            }

            default: {
                com.google.android.gms.common.internal.Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.logDebug("Adapter called onVideoStart.");
                try {
                    this.listener.onVideoStarted();
                } catch (RemoteException e) {
                    AdLog.logError("#007 Could not call remote method.", e);
                }
            }
        }
    }


    @Override
    public void onVideoUnmute() {
    }

    public void reportAdClicked() {
        // Both paths forward a click as onAdClicked; only the default path checks the thread and
        // logs.
        switch (mode) {
            case 1: {
                try {
                    this.listener.onAdClicked();
                    return;
                } catch (RemoteException ignored) {
                    return;
                }
            }
            default: {
                com.google.android.gms.common.internal.Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.logDebug("Adapter called reportAdClicked.");
                try {
                    this.listener.onAdClicked();
                } catch (RemoteException e) {
                    AdLog.logError("#007 Could not call remote method.", e);
                }
            }
        }
    }


    public void reportAdImpression() {
        // Both paths forward onAdImpression; only the default path checks the thread and logs.
        switch (mode) {
            case 1: {
                try {
                    this.listener.onAdImpression();
                    return;
                } catch (RemoteException ignored) {
                    return;
                }
            }
            default: {
                com.google.android.gms.common.internal.Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.logDebug("Adapter called reportAdImpression.");
                try {
                    this.listener.onAdImpression();
                } catch (RemoteException e) {
                    AdLog.logError("#007 Could not call remote method.", e);
                }
            }
        }

    }


    /**
     * Message-only counterpart of the AdError overload. The string goes into the warning as is, so
     * null prints as "null", and is forwarded through onAdFailedToShowWithMessage.
     */
    public void onAdFailedToShow(String error) {
        switch (mode) {
            case 1: {
                try {
                    AdLog.logWarning("Mediated ad failed to show: " + error);
                    this.listener.onAdFailedToShowWithMessage(error);
                    return;
                } catch (RemoteException ignored) {
                    return;
                }
            }

            default: {
                com.google.android.gms.common.internal.Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.logDebug("Adapter called onAdFailedToShow.");
                AdLog.logWarning("Mediation ad failed to show: " + error);
                try {
                    this.listener.onAdFailedToShowWithMessage(error);
                } catch (RemoteException e) {
                    AdLog.logError("#007 Could not call remote method.", e);
                }
            }
        }
    }

}
