/*
 * Finds drawable resource ids by name at runtime through Resources.getIdentifier, which returns 0
 * when no match exists. On 0 each method falls back to a fixed drawable.
 */
package mobi.melvevo.cloudvpn.util;

import android.content.Context;

import com.goodarapps.hotvpnfree.R;

public class FlagUtils {
    public static int getFlagResId(Context context, String shortName) {
        // Only the first two letters, lowercased, are used. For example, "US" or "usa" both look
        // up ic_flag_us. A null shortName, or one shorter than two characters, throws.
        String drawableFlagName = "ic_flag_" + shortName.toLowerCase().substring(0, 2);
        int resourceId = context.getResources().getIdentifier(drawableFlagName, "drawable", context.getPackageName());
        if (resourceId == 0) return R.drawable.ic_flag_a_placeholder;
        return resourceId;
    }

    public static int getBackgroundResId(Context context, int index) {
        // For example, index 3 looks up background_wm_3. When that drawable does not exist,
        // background_wm_0 is returned.
        String name = "background_wm_" + index;
        int resourceId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        if (resourceId == 0) return R.drawable.background_wm_0;
        return resourceId;
    }
}
