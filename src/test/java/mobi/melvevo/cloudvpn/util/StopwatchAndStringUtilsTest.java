/*
 * Checks that Stopwatch.elapsedMillis right after start is from 0 to 999. Also checks that
 * StringUtils.isEmpty is true only for null and the empty string, so a single space counts as not
 * empty.
 */
package mobi.melvevo.cloudvpn.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StopwatchAndStringUtilsTest {

    @Test
    public void elapsedMillisCountsFromStart() {
        Stopwatch stopwatch = new Stopwatch();
        stopwatch.start();
        long elapsed = stopwatch.elapsedMillis();
        assertTrue(elapsed >= 0 && elapsed < 1000);
    }

    @Test
    public void onlyNullAndEmptyAreEmpty() {
        assertTrue(StringUtils.isEmpty(null));
        assertTrue(StringUtils.isEmpty(""));
        assertFalse(StringUtils.isEmpty(" "));
    }
}
