/*
 * Checks FlagUtils's drawable lookups. US gives its flag, lowercase de gives the placeholder flag,
 * and background indexes 0 and 7 both give background_wm_0.
 */
package mobi.melvevo.cloudvpn.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.goodarapps.hotvpnfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlagUtilsTest {

    @Test
    public void findsDrawablesByNameOrFallsBack() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(R.drawable.ic_flag_us, FlagUtils.getFlagResId(context, "US"));
        assertEquals(R.drawable.ic_flag_a_placeholder, FlagUtils.getFlagResId(context, "de"));
        assertEquals(R.drawable.background_wm_0, FlagUtils.getBackgroundResId(context, 0));
        assertEquals(R.drawable.background_wm_0, FlagUtils.getBackgroundResId(context, 7));
    }
}
