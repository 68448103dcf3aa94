/*
 * Wraps a Google Mobile Ads interstitial and reports its load result, errors and closing to a
 * LoadListener as source 0. load() creates the ad object and must run before loadAd() and show();
 * both do nothing while the object is null. SDK callbacks set state, then post listener
 * notifications to the main looper with a 1 ms delay. The listener therefore runs on the main
 * thread after the callback returns.
 */
package mobi.melvevo.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import mobi.melvevo.logging.DebugLogger;

public class AdmobInterstitialAd extends AdListener implements AdCallback {
    private Context context;
    private InterstitialAd interstitialAd;
    private String adUnitId;
    private LoadListener listener;
    private Handler handler;
    private int state; // 0 idle, 1 created, 2 loading, 3 loaded or finished loading

    public AdmobInterstitialAd(Context context, String adUnitId, @Nullable LoadListener listener) {
        this.context = context;
        this.listener = listener;
        this.adUnitId = adUnitId;

        this.handler = new Handler(Looper.getMainLooper());
        this.state = 0;
    }

    public void load() {
        this.state = 1;
        this.interstitialAd = new InterstitialAd(context);
        this.interstitialAd.setAdUnitId(adUnitId);
        this.interstitialAd.setAdListener(this);
    }

    public void loadAd() {
        // Skips a second request while one is already in flight (state 2); a new request after
        // success or failure is allowed.
        if (this.interstitialAd != null && state != 2) {
            state = 2;
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public boolean show() {
        if (this.interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
            return true;
        }
        return false;
    }

    public boolean isLoaded() {
        return state == 3 && this.interstitialAd != null && interstitialAd.isLoaded();
    }

    @Override
    public void onAdLoaded() {
        DebugLogger.logDebug("");
        state = 3;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onLoadSuccess(0);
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
                    listener.onLoadFailure(0, errorMessage);
            }
        }, 1);
    }

    @Override
    public void onAdClosed() {
        if (listener != null) listener.onClosed(0);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Here state 3 means loading finished, not success. isLoaded() stays false because it also
        // asks the SDK, and loadAd() accepts a new request because state is no longer 2.
        state = 3;
        super.onAdFailedToLoad(errorCode);
        onAdError("onAdFailedToLoad with code : " + errorCode);
    }
}
