package mobi.melvevo.cloudvpn.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

public class CountryUtils {
    /**
     * The SIM's country code, or the default locale's country when the SIM gives none.
     */
    public static String getCountry(Context context) {
        TelephonyManager tel = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A lowercase ISO code such as "jp", or empty when there is no SIM.
        String simCountry = tel.getSimCountryIso();
        if (!StringUtils.isEmpty(simCountry)) return simCountry;
        // The locale's country is uppercase, such as "JP", and may be empty.
        return Locale.getDefault().getCountry();
    }
}
