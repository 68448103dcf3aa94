package mobi.melvevo.ads;

/**
 * Listener that single-network ad wrappers report to; source 0 is Admob, 1 is FAN.
 */
public interface LoadListener {
    /**
     *
     * @param source 0: Admob, 1: Fan
     */
    void onLoadSuccess(int source);
    /**
     *
     * @param source 0: Admob, 1: Fan
     * @param errorMessage infor of error
     */
    void onLoadFailure(int source, String errorMessage);
    /**
     *
     * @param source 0: Admob, 1: Fan
     */
    void onClosed(int source);
}
