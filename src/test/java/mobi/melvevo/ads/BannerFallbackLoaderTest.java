/*
 * Checks which banner BannerFallbackLoader attaches for each priority and pair of ids. The stub
 * views fail only on an empty id, so an empty id forces the loader onto the other network.
 */
package mobi.melvevo.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BannerFallbackLoaderTest {

    /**
     * Idles the main looper before returning, so the stubs' posted load results, and any fallback
     * load they trigger, have run before the container is inspected.
     */
    private static FrameLayout loadBanner(int priority, String admobId, String fanId) {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        new BannerFallbackLoader(container.getContext(), container)
                .setPriority(priority).setAdmobId(admobId).setFanId(fanId).start();
        shadowOf(Looper.getMainLooper()).idle();
        return container;
    }

    @Test
    public void showsThePriorityBannerOrFallsBack() {
        // Priority 0 with both ids set gives the Admob view, so priority 0 tries Admob first.
        View admob = loadBanner(0, "admob-unit", "fan-placement").findViewById(3365);
        assertTrue(admob instanceof com.google.android.gms.ads.AdView);

        View fan = loadBanner(0, "", "fan-placement").findViewById(3365);
        assertTrue(fan instanceof com.facebook.ads.AdView);

        // Priority 1 with an empty FAN id still ends on Admob, reached by falling back from FAN.
        View admobFallback = loadBanner(1, "admob-unit", "").findViewById(3365);
        assertTrue(admobFallback instanceof com.google.android.gms.ads.AdView);
    }

    @Test
    public void addsNothingWhenBothNetworksFail() {
        // When both stubs fail, the container ends with no children at all, not even a
        // placeholder.
        assertEquals(0, loadBanner(0, "", "").getChildCount());
    }
}
