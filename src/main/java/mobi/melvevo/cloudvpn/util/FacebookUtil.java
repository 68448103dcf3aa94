package mobi.melvevo.cloudvpn.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import de.blinkt.openvpn.core.VPNApplication;
import mobi.melvevo.cloudvpn.core.AppLog;

public class FacebookUtil {
    public static String facebookUrl = "https://www.facebook.com/examplepage/";
    public static String pageId = "YOUR_PAGE_ID";

    /**
     * Both results are built from the public static fields pageId and facebookUrl, so reassigning
     * either field changes what later calls return.
     */
    public static String getPageUri(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // The lookup only serves as a presence test: it throws NameNotFoundException when the
            // package is absent.
            packageManager.getPackageInfo("com.facebook.katana", 0);
            return "fb://page/" + pageId;
        } catch (PackageManager.NameNotFoundException e) {
            // If Facebook app is not installed, use the web page instead.
            return facebookUrl;
        }
    }

    public static void checkSimCountry(Activity activity) {
        String url = "https://fb.me/YOUR_APP_LINK_ID?referral=" + VPNApplication.getReferralCode();
        try {
            TelephonyManager tel = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            // getSimCountryIso gives a lowercase ISO country code, or an empty string when no SIM
            // is present.
            String simCountry = tel.getSimCountryIso();
            if ("mobi".equals(simCountry)) {
            }
        } catch (Exception e) {
            // Catching Exception covers a SecurityException or a null service from
            // getSystemService, so no exception escapes this method.
            AppLog.log("FacebookUtil", Log.getStackTraceString(e));
        }
    }
}
