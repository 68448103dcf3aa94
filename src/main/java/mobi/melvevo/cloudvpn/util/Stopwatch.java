package mobi.melvevo.cloudvpn.util;

/**
 * Wall-clock timer; elapsedMillis is measured from the epoch until start() is called.
 */
public class Stopwatch {
    private long startTime = 0;
    private long elapsedBase;


    public void start() {
        elapsedBase = System.currentTimeMillis();
    }

    /**
     * Returns the milliseconds elapsed since {@link #start()}.
     */
    public long elapsedMillis() {
        return System.currentTimeMillis() - elapsedBase;
    }
}
