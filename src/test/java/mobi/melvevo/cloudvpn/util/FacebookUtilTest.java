package mobi.melvevo.cloudvpn.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FacebookUtilTest {

    @Test
    public void opensTheAppWhenInstalledElseTheWebPage() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric starts with no such package installed, so the web URL comes back first.
        assertEquals(FacebookUtil.facebookUrl, FacebookUtil.getPageUri(context));

        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(context.getPackageManager()).installPackage(facebook);
        assertEquals("fb://page/" + FacebookUtil.pageId, FacebookUtil.getPageUri(context));
    }
}
