/*
 * Top-level config response: error code, message, update URL and ConfigData groups.
 */
package mobi.melvevo.cloudvpn.database.config;

import java.util.List;

public class ConfigObject {
    public int error;
    public String message;
    public String urlUpdate;
    public List<ConfigData> data;
}
