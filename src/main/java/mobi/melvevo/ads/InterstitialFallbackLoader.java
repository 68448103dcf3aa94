/*
 * Loads an interstitial from one of two networks and reports the combined result to a single
 * AdCallback. It tries the preferred network first and falls back to the other. Required order:
 * set the ids, call load() to create both wrappers, then call loadAd() to request the preferred
 * network; show() then displays whichever ad is ready. Both wrappers report to this class as a
 * LoadListener, with source 0 for AdMob and 1 for FAN. This class forwards success, final failure
 * and closing to the AdCallback.
 */
package mobi.melvevo.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import mobi.melvevo.logging.DebugLogger;

public class InterstitialFallbackLoader implements LoadListener {
    private String admobId;
    private String fanId;
    private AdmobInterstitialAd admobInterstitial;
    private FanInterstitialAd fanInterstitial;
    private Context context;
    private AdCallback listener;
    /**
     * 0 requests AdmobInterstitialAd first and 1 requests FanInterstitialAd first; other values
     * request nothing.
     */
    private int priority; //[0,1]
    private int state; // 0 idle, 2 loading, 3 loaded, 4 all failed

    public InterstitialFallbackLoader(@NonNull Context context, int priority) {
        this.context = context;
        this.priority = priority;
        this.state = 0;
    }

    public void setListener(AdCallback listener) {
        this.listener = listener;
    }

    public InterstitialFallbackLoader setAdmobId(String admobId) {
        this.admobId = admobId;
        return this;
    }

    public InterstitialFallbackLoader setFanId(String fanId) {
        this.fanId = fanId;
        return this;
    }

    public void load() {
        admobInterstitial = new AdmobInterstitialAd(context, admobId, this);
        admobInterstitial.load();

        fanInterstitial = new FanInterstitialAd(context, fanId, this);
        fanInterstitial.load();
    }

    public void loadAd() {
        state = 2;
        if (priority == 0) admobInterstitial.loadAd();
        else if (priority == 1)fanInterstitial.loadAd();
    }

    /**
     * Requires load() to have run, since both wrappers are null before it.
     */
    public boolean isReady() {
        return admobInterstitial.isLoaded() || fanInterstitial.isReady();
    }

    public boolean show() {
        if (isReady()) {
            if (admobInterstitial.isLoaded())
                return admobInterstitial.show();
            else if (fanInterstitial.isReady())
                return fanInterstitial.show();
        }
        return false;
    }

    @Override
    public void onLoadSuccess(int source) {
        // Any single success counts as loaded, whichever source it came from.
        state = 3;
        if (listener != null) listener.onAdLoaded();
    }

    @Override
    public void onLoadFailure(int source, String message) {
        if (priority == 0) {
            if (source == 0 && !admobInterstitial.isLoaded()) {
                DebugLogger.logDebug("Đã load quảng cáo Admob fail, load đến quảng cáo FAN.");
                state = 2;
                fanInterstitial.loadAd();
            } else if (source == 1 && !fanInterstitial.isReady()) {
                DebugLogger.logDebug("Load cả quảng cáo Admob và FAN rồi, fail hết.");
                state = 4;
            }
        } else if (priority == 1) {
            if (source == 1 && !fanInterstitial.isReady()) {
                DebugLogger.logDebug("Đã load quảng cáo FAN fail, load đến quảng cáo Admob.");
                state = 2;
                admobInterstitial.loadAd();
            } else if (source == 0 && !admobInterstitial.isLoaded()) {
                DebugLogger.logDebug("Load cả quảng cáo Admob và FAN rồi, fail hết.");
                state = 4;
            }
        }
        // The callback hears of failure only after both networks have failed; a first failure just
        // starts the fallback request. Example: with priority 0, an AdMob failure requests FAN and
        // reports no error; if FAN then fails, state becomes 4 and onAdError receives FAN's
        // message.
        if (state == 4)
            if (listener != null) listener.onAdError(message);
    }

    @Override
    public void onClosed(int source) {
        if (listener != null) listener.onAdClosed();
    }
}
