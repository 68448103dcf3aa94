/*
 * One config entry: a key and value tied to a packageName, plus active and id.
 */
package mobi.melvevo.cloudvpn.database.config;

public class ConfigDetail {
    public String key;
    public String value;
    public String packageName;
    public int active;
    public int id;
}
