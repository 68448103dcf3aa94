/*
 * Loads a banner from one of two networks and shows whichever succeeded in the container. It tries
 * the preferred network first and falls back to the other when that fails. Configure with the
 * setters, then call start(), which creates both banner wrappers but requests only the preferred
 * one. Each wrapper reports back through this class as a LoadListener, with source 0 for
 * AdmobBannerAd and 1 for FanBannerAd.
 */
package mobi.melvevo.ads;

import android.content.Context;
import android.view.ViewGroup;

import mobi.melvevo.logging.DebugLogger;

public class BannerFallbackLoader implements LoadListener {
    private String admobId;
    private String fanId;
    private Context context;
    private ViewGroup container;
    private int adSize;
    /**
     * 0 tries AdmobBannerAd first and 1 tries FanBannerAd first; any other value makes start()
     * request nothing.
     */
    private int priority; // [0,1]
    private AdmobBannerAd admobBanner;
    private FanBannerAd fanBanner;
    private int state; // 0 idle, 2 loading, 3 loaded, 4 all failed

    public BannerFallbackLoader(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
        this.state = 0;
    }

    public BannerFallbackLoader setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public BannerFallbackLoader setAdSize(int adSize) {
        this.adSize = adSize;
        return this;
    }

    public BannerFallbackLoader setAdmobId(String admobId) {
        this.admobId = admobId;
        return this;
    }

    public BannerFallbackLoader setFanId(String fanId) {
        this.fanId = fanId;
        return this;
    }

    public void start() {
        this.admobBanner = new AdmobBannerAd(context, container, admobId, adSize, this);
        this.admobBanner.load();
        this.fanBanner = new FanBannerAd(context, container, fanId, adSize, this);
        this.fanBanner.load();
        this.state = 2;
        if (priority == 0)
            this.admobBanner.loadAd();
        else if (priority == 1)
            this.fanBanner.loadAd();
    }

    @Override
    public void onLoadSuccess(int source) {
        state = 3;
        // AdmobBannerAd is checked first, so if both report loaded, the AdMob banner is the one
        // shown.
        if (admobBanner.isLoaded())
            admobBanner.show();
        else if (fanBanner.isLoaded())
            fanBanner.show();
    }

    @Override
    public void onLoadFailure(int source, String errorMessage) {
        // With priority 0, an AdMob failure (source 0) triggers the FanBannerAd request, and a
        // later FAN failure (source 1) means both failed, so state becomes 4. Priority 1 mirrors
        // this. Example: with priority 1, a FAN failure calls admobBanner.loadAd(); if AdMob then
        // fails, state becomes 4 and no further request is made.
        if (priority == 0) {
            if (source == 0 && !admobBanner.isLoaded()) {
                DebugLogger.logDebug("Đã load quảng cáo Admob fail, load đến quảng cáo FAN.");
                state = 2;
                fanBanner.loadAd();
            } else if (source == 1 && !fanBanner.isLoaded()) {
                DebugLogger.logDebug("Load cả quảng cáo Admob và FAN rồi, fail hết.");
                state = 4;
            }
        } else if (priority == 1) {
            if (source == 1 && !fanBanner.isLoaded()) {
                DebugLogger.logDebug("Đã load quảng cáo FAN fail, load đến quảng cáo Admob.");
                state = 2;
                admobBanner.loadAd();
            } else if (source == 0 && !admobBanner.isLoaded()) {
                DebugLogger.logDebug("Load cả quảng cáo Admob và FAN rồi, fail hết.");
                state = 4;
            }
        }
    }

    @Override
    public void onClosed(int source) {

    }
}
