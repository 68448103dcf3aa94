/*
 * Drives InterstitialFallbackLoader against the stub ad SDKs and records every AdCallback call in
 * events, in order, so each test compares the whole sequence. Each loader has priority 0, and the
 * helper sets the listener and calls load(). The test then calls loadAd() and advances the main
 * looper so the stubs' posted results arrive.
 */
package mobi.melvevo.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterstitialFallbackLoaderTest {
    /**
     * JUnit makes a new instance for each test method, so each test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    private InterstitialFallbackLoader loader(String admobId, String fanId) {
        InterstitialFallbackLoader loader = new InterstitialFallbackLoader(RuntimeEnvironment.getApplication(), 0)
                .setAdmobId(admobId).setFanId(fanId);
        loader.setListener(new AdCallback() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdError(String errorMessage) {
                events.add("error: " + errorMessage);
            }

            @Override
            public void onAdClosed() {
                events.add("closed");
            }
        });
        loader.load();
        return loader;
    }

    private static void runMainLooper() {
        // The wrappers post their results with a 1 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    @Test
    public void loadsShowsAndCloses() {
        InterstitialFallbackLoader loader = loader("admob-unit", "fan-placement");
        // Before loadAd() nothing is loaded, so show() declines and fires no callback.
        assertFalse(loader.show());

        loader.loadAd();
        runMainLooper();
        assertTrue(loader.isReady());
        assertTrue(loader.show());
        runMainLooper();
        // Exactly one loaded event arrives even though both ids are valid. The stub closes the ad
        // right after show, which adds closed.
        assertEquals(List.of("loaded", "closed"), events);
        // Showing uses the ad up, so the loader is not ready again until another load.
        assertFalse(loader.isReady());
    }

    @Test
    public void reportsOneErrorOnlyAfterBothNetworksFail() {
        InterstitialFallbackLoader loader = loader("", "");
        loader.loadAd();
        runMainLooper();
        // The single message is the FAN stub's, the network tried second at priority 0. So the
        // Admob failure raised no error of its own, and the loader reported only once, after both
        // failed.
        assertEquals(List.of("error: No placement id"), events);
        assertFalse(loader.isReady());
    }
}
