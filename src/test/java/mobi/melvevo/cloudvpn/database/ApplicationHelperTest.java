/*
 * Checks that VPNApplication is the application Robolectric runs, then takes a stored app through
 * ApplicationHelper's add, get, list, update and remove. Two apps in different countries let the
 * per-country list be told apart from the full list. Moving the browser from US to JP then shows
 * that the country filter reads the updated row.
 */
package mobi.melvevo.cloudvpn.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.blinkt.openvpn.core.VPNApplication;

@RunWith(RobolectricTestRunner.class)
public class ApplicationHelperTest {

    /**
     * Builds the LocationDetail from which addApp takes the app's country.
     */
    private static LocationObject.LocationDetail location(String countryShort, String countryLong) {
        LocationObject.LocationDetail location = new LocationObject.LocationDetail();
        location.setCountryShort(countryShort);
        location.setCountryLong(countryLong);
        return location;
    }

    @Test
    public void appStartsAndStoresAppsByCountry() {
        Context app = RuntimeEnvironment.getApplication();
        assertSame(app, VPNApplication.getInstance());

        // The returned id is used to read the row back and, after removal, to check that it is
        // gone.
        long id = ApplicationHelper.addApp(app, "com.example.browser", location("US", "United States"));
        ApplicationHelper.addApp(app, "com.example.video", location("JP", "Japan"));

        ApplicationObject browser = ApplicationHelper.getApp(app, id);
        assertEquals("com.example.browser", browser.getPackageName());
        assertEquals("United States", browser.getCountryLong());
        // The full list holds both apps, while the US filter matches only the browser.
        assertEquals(2, ApplicationHelper.getListApp(app).size());
        assertEquals(1, ApplicationHelper.getListApp(app, "US").size());

        browser.setCountryShort("JP");
        browser.setCountryLong("Japan");
        // The row object returned by getApp carries its id, so updateApp can find the row and is
        // expected to report 1.
        assertEquals(1, ApplicationHelper.updateApp(app, browser));
        // After the move, US matches nothing and JP matches both apps.
        assertEquals(0, ApplicationHelper.getListApp(app, "US").size());
        assertEquals(2, ApplicationHelper.getListApp(app, "JP").size());

        // The id comes from the row object; after removal, getApp gives null for the id that
        // addApp returned.
        assertEquals(1, ApplicationHelper.removeApp(app, browser.getId()));
        assertNull(ApplicationHelper.getApp(app, id));
    }
}
