/*
 * Registers device ids as test devices with the com.facebook.ads SDK settings.
 */
package mobi.melvevo.ads;

import com.facebook.ads.AdSettings;

import java.util.Arrays;

public class AdTestDevices {
    public static void addTestDevices(String... ids) {
        AdSettings.addTestDevices(Arrays.asList(ids));
    }
}
