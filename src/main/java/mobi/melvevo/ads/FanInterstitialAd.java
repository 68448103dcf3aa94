/*
 * Wraps a com.facebook.ads interstitial and reports loading, errors and dismissal to a
 * LoadListener as source 1. load() creates the ad object; loadAd() and show() do nothing until it
 * exists. Load results are posted to the main looper with a 1 ms delay, so listeners run on the
 * main thread after the SDK callback has returned. Dismissal is forwarded directly.
 */
package mobi.melvevo.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import mobi.melvevo.logging.DebugLogger;

public class FanInterstitialAd implements InterstitialAdListener, AdCallback {
    private Context context;
    private String placementId;
    private InterstitialAd interstitialAd;
    private LoadListener listener;
    private Handler handler;
    private int state; // 0 idle, 1 created, 2 loading, 3 loaded, 4 failed

    public FanInterstitialAd(Context context, String placementId, @Nullable LoadListener listener) {
        this.context = context;
        this.listener = listener;
        this.placementId = placementId;
        this.handler = new Handler(Looper.getMainLooper());
        this.state = 0;
    }

    public void load() {
        this.state = 1;
        this.interstitialAd = new InterstitialAd(context, placementId);
        this.interstitialAd.setAdListener(this);
    }

    public void loadAd() {
        // Ignores calls while a request is in flight (state 2).
        if (this.interstitialAd != null && state != 2) {
            state = 2;
            interstitialAd.loadAd();
        }
    }

    public boolean show() {
        if (this.interstitialAd != null && interstitialAd.isAdLoaded()) {
            DebugLogger.logDebug("show Ad");
            interstitialAd.show();
            return true;
        }
        return false;
    }

    public boolean isReady() {
        // The ad counts as ready only when both the state flag and the SDK flag agree.
        return state == 3 && this.interstitialAd != null && interstitialAd.isAdLoaded();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Resetting to 0 marks the shown ad as used, so isReady() turns false and loadAd() may
        // request another.
        state = 0;
        onAdClosed();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // State 4 is set first, so a fallback listener's isReady() check sees the failure.
        state = 4;
        onAdError(adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // State is set before the delayed notification, so isReady() can already return true when
        // the listener runs.
        state = 3;
        onAdLoaded();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onAdLoaded() {
        DebugLogger.logDebug("");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onLoadSuccess(1);
            }
        }, 1);
    }

    @Override
    public void onAdError(final String errorMessage) {
        DebugLogger.logError(errorMessage);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null)
                    listener.onLoadFailure(1, errorMessage);
            }
        }, 1);
    }

    @Override
    public void onAdClosed() {
        if (listener != null)
            listener.onClosed(1);
    }
}
