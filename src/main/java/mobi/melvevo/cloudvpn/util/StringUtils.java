/*
 * Treats null and a zero-length string alike as empty. Whitespace-only strings count as non-empty.
 */
package mobi.melvevo.cloudvpn.util;

public class StringUtils {
    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }
}
