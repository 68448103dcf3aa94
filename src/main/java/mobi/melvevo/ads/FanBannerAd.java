/*
 * Wraps a com.facebook.ads banner view and reports its outcome to a LoadListener as source 1.
 * load() builds the view from the placement id and size, and must run before loadAd() or show().
 * The SDK callbacks onAdLoaded(Ad) and onError set state, then call the AdCallback methods, which
 * log and notify the listener directly.
 */
package mobi.melvevo.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import mobi.melvevo.logging.DebugLogger;

public class FanBannerAd implements AdListener, AdCallback {
    private Context context;
    private String placementId;
    private AdView adView;
    private ViewGroup container;
    private LoadListener listener;
    private int adSize;
    private int state; // 0 idle, 1 created, 2 loading, 3 loaded, 4 failed

    FanBannerAd(Context context, ViewGroup container, String placementId, int adSize, @Nullable LoadListener listener) {
        this.context = context;
        this.container = container;
        this.placementId = placementId;
        this.adSize = adSize;
        this.listener = listener;
        this.state = 0;
    }

    public void load() {
        this.state = 1;
        // adSize 0 selects BANNER_HEIGHT_50; any other value selects RECTANGLE_HEIGHT_250.
        this.adView = new AdView(context, placementId, adSize == 0 ? AdSize.BANNER_HEIGHT_50 : AdSize.RECTANGLE_HEIGHT_250);
        // AdmobBannerAd uses the same view id, so show() replaces whichever banner already
        // occupies the container.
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
        this.state = 2;
        adView.loadAd();
    }

    public boolean isLoaded() {
        return state == 3;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // State 4 is set before notifying, so a listener that checks isLoaded() sees the failure.
        state = 4;
        onAdError(adError.getErrorMessage());
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        DebugLogger.logDebug("");
        // State is set before notifying, so a listener that calls isLoaded(), as
        // BannerFallbackLoader does, already sees true.
        state = 3;
        onAdLoaded();
    }

    @Override
    public void onAdClicked(Ad ad) {
        DebugLogger.logDebug("");
    }

    @Override
    public void onAdLoaded() {
        if (listener != null) listener.onLoadSuccess(1);
    }

    @Override
    public void onAdError(String errorMessage) {
        DebugLogger.logError(errorMessage);
        if (listener != null)
            listener.onLoadFailure(1, errorMessage);
    }

    @Override
    public void onAdClosed() {
        if (listener != null)
            listener.onClosed(1);
    }
}
