/*
 * Runs the app's ad flow end to end under Robolectric with the stub ad SDKs, and prints each step
 * instead of asserting. The banner loader gets an empty Admob id, so the stub Admob view fails and
 * FAN must supply the banner. The interstitial gets both ids, so it can load from either network.
 * The stubs answer through the main looper, so each step advances that looper before it reads a
 * result.
 */
package mobi.melvevo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import de.blinkt.openvpn.core.VPNApplication;
import mobi.melvevo.ads.AdCallback;
import mobi.melvevo.ads.BannerFallbackLoader;
import mobi.melvevo.ads.InterstitialFallbackLoader;

/**
 * The start command's example: the app that the host started shows a banner, falling back from
 * Admob to FAN, then loads, shows and closes an interstitial.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        // Robolectric creates the manifest's Application before the test runs, so onCreate has
        // already stored the instance.
        VPNApplication app = VPNApplication.getInstance();
        System.out.println("started: " + app.getClass().getName());

        FrameLayout container = new FrameLayout(app);
        // The empty Admob id makes the stub Admob banner fail, which leaves the FAN placement as
        // the only banner that can load.
        new BannerFallbackLoader(app, container).setAdmobId("").setFanId("fan-banner-placement").start();
        // Runs the load callbacks the stubs posted, so the banner is attached before the lookup
        // below.
        shadowOf(Looper.getMainLooper()).idle();
        // Uses the same view id that BannerFallbackLoaderTest looks up; it prints none when no
        // view carries that id.
        View banner = container.findViewById(3365);
        System.out.println("banner shown: " + (banner == null ? "none" : banner.getClass().getName()));

        InterstitialFallbackLoader interstitial = new InterstitialFallbackLoader(app, 0)
                .setAdmobId("admob-interstitial-unit").setFanId("fan-interstitial-placement");
        interstitial.setListener(new AdCallback() {
            @Override
            public void onAdLoaded() {
                System.out.println("interstitial loaded");
            }

            @Override
            public void onAdError(String errorMessage) {
                System.out.println("interstitial failed: " + errorMessage);
            }

            @Override
            public void onAdClosed() {
                System.out.println("interstitial closed");
            }
        });
        // load() comes before loadAd(), the same order InterstitialFallbackLoaderTest uses. The
        // listener is already set, so every callback reaches it.
        interstitial.load();
        interstitial.loadAd();
        // A plain idle() would not run results posted with a delay, so the clock is moved forward
        // 10 ms and show() then finds a loaded ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        // Prints false when no network had an ad ready.
        System.out.println("interstitial shown: " + interstitial.show());
        // Runs the close callback that the stub posts once the ad is shown.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
