/*
 * Named group of ConfigDetail entries inside a ConfigObject response.
 */
package mobi.melvevo.cloudvpn.database.config;

import java.util.List;

public class ConfigData {
    public String name;
    public List<ConfigDetail> data;
}
