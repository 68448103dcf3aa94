/*
 * Row model for the application_manager table, pairing a package name with a country short name
 * and a full name. fromCursor maps a positioned query row into an instance by column name. The two
 * toValues forms map back: the static one for inserts without an id, and the instance one for
 * updates that carry the stored id.
 */
package mobi.melvevo.cloudvpn.database;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Serializable;

public class ApplicationObject implements Serializable {
    public static final String TABLE = "application_manager";
    /**
     * Mirrors the table's INTEGER PRIMARY KEY. It stays 0 until it is set, for example from a
     * cursor.
     */
    private int id;
    private String packageName;
    private String countryShort;
    private String countryLong;

    /**
     * Column names shared by the CREATE statement, the queries and both value maps. They must keep
     * matching the columns of an existing table, because fromCursor looks columns up by these
     * exact names.
     */
    public static class KEY {
        public static String ID = "id";
        public static String PACKAGE_NAME = "package_name";
        public static String COUNTRY_SHORT_NAME = "country_short_name";
        public static String COUNTRY_FULL_NAME = "country_full_name";


    }

    /**
     * Reads the cursor's current row, so the caller must move the cursor onto a row first. A null
     * cursor gives null.
     */
    static public ApplicationObject fromCursor(Cursor cursor) {
        if (cursor == null) return null;
        ApplicationObject obj = new ApplicationObject();
        // getColumnIndex returns -1 for a column absent from the result, and reading index -1
        // throws. Queries must therefore select all four columns, which the helper does by passing
        // a null projection.
        obj.setId(cursor.getInt(cursor.getColumnIndex(KEY.ID)));
        obj.setPackageName(cursor.getString(cursor.getColumnIndex(KEY.PACKAGE_NAME)));
        obj.setCountryShort(cursor.getString(cursor.getColumnIndex(KEY.COUNTRY_SHORT_NAME)));
        obj.setCountryLong(cursor.getString(cursor.getColumnIndex(KEY.COUNTRY_FULL_NAME)));
        return obj;
    }

    /**
     * Leaves out the id so that an insert gets a new key; location must not be null.
     */
    static public ContentValues toValues(String packageName, LocationObject.LocationDetail location) {
        ContentValues values = new ContentValues();
        values.put(KEY.PACKAGE_NAME, packageName);
        values.put(KEY.COUNTRY_SHORT_NAME, location.getCountryShort());
        values.put(KEY.COUNTRY_FULL_NAME, location.getCountryLong());
        return values;
    }

    /**
     * Includes id, so in updateApp the row keeps its key while the other three columns are
     * overwritten from this object.
     */
    public ContentValues toValues() {
        ContentValues values = new ContentValues();
        values.put(KEY.ID, id);
        values.put(KEY.PACKAGE_NAME, packageName);
        values.put(KEY.COUNTRY_SHORT_NAME, countryShort);
        values.put(KEY.COUNTRY_FULL_NAME, countryLong);
        return values;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getCountryShort() {
        return countryShort;
    }

    public void setCountryShort(String countryShort) {
        this.countryShort = countryShort;
    }

    public String getCountryLong() {
        return countryLong;
    }

    public void setCountryLong(String countryLong) {
        this.countryLong = countryLong;
    }
}
