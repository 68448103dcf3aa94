/*
 * Wraps a Google Mobile Ads banner view and reports its outcome to a LoadListener as source 0.
 * Callers must call load() to build the view, then loadAd() to request an ad, and show() to place
 * it in the container. show() and loadAd() depend on load() having run, since adView is null until
 * then. The SDK's AdListener callbacks update the state field, which isLoaded() reads.
 */
package mobi.melvevo.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import mobi.melvevo.logging.DebugLogger;

public class AdmobBannerAd extends AdListener implements AdCallback {
    private Context context;
    private String adUnitId;
    private AdView adView;
    private ViewGroup container;
    private LoadListener listener;
    /**
     * 0 selects the standard banner size; any other value selects the medium rectangle.
     */
    private int adSize;
    private int state; // 0 idle, 1 created, 2 loading, 3 loaded, 4 failed

    AdmobBannerAd(Context context, ViewGroup container, String adUnitId, int adSize, @Nullable LoadListener listener) {
        this.context = context;
        this.container = container;
        this.adUnitId = adUnitId;
        this.adSize = adSize;
        this.listener = listener;
        this.state = 0;
    }

    public void load() {
        state = 1;
        this.adView = new AdView(context);
        this.adView.setAdUnitId(adUnitId);
        this.adView.setAdSize(adSize == 0 ? AdSize.BANNER : AdSize.MEDIUM_RECTANGLE);
        // FanBannerAd uses the same fixed id, so show() in either class finds and removes
        // whichever banner is already in the container before adding its own.
        this.adView.setId(3365);
        this.adView.setAdListener(this);
    }

    public void show() {
        View view = container.findViewById(3365);
        if (view != null)
            container.removeView(view);
        container.addView(adView);
    }

    public void loadAd() {
        state = 2;
        adView.loadAd(new AdRequest.Builder().build());
    }

    public boolean isLoaded() {
        return state == 3;
    }

    @Override
    public void onAdLoaded() {
        state = 3;
        DebugLogger.logDebug("");
        if (listener != null) listener.onLoadSuccess(0);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        state = 4;
        onAdError("onAdFailedToLoad with code : " + errorCode);
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onAdClosed() {
        // Closing returns state to 1 (created), so isLoaded() reports false once the ad is closed.
        state = 1;
        DebugLogger.logDebug("");
        super.onAdClosed();
        if (listener != null)
            listener.onClosed(0);
    }

    @Override
    public void onAdError(String errorMessage) {
        DebugLogger.logError(errorMessage);
        if (listener != null)
            listener.onLoadFailure(0, errorMessage);
    }
}
