/*
 * Contract for reporting an ad's load success, load error and closing.
 */
package mobi.melvevo.ads;

public interface AdCallback {
    void onAdLoaded();
    void onAdError(String errorMessage);
    void onAdClosed();
}
