/*
 * Static data access for the application_manager table: it builds the CREATE statement and reads,
 * inserts, updates and deletes rows as ApplicationObject values. Every method gets its database
 * from the open helper held by VPNApplication, so that instance must exist before any call.
 * Readers map each cursor row through ApplicationObject.fromCursor and close the cursor in a
 * finally block. Writers pass ContentValues from ApplicationObject.toValues to SQLite and return
 * SQLite's own result counts or ids.
 */
package mobi.melvevo.cloudvpn.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import de.blinkt.openvpn.core.VPNApplication;

import java.util.ArrayList;

public class ApplicationHelper {

    /**
     * Column names come from ApplicationObject.KEY, which keeps the schema and the fromCursor
     * lookups in step. Because id is INTEGER PRIMARY KEY, SQLite assigns it when an insert leaves
     * it out.
     */
    public static String createTable() {
        return " CREATE TABLE " + ApplicationObject.TABLE + " ("
                + ApplicationObject.KEY.ID + " INTEGER PRIMARY KEY ,"
                + ApplicationObject.KEY.PACKAGE_NAME + " TEXT ,"
                + ApplicationObject.KEY.COUNTRY_SHORT_NAME + " TEXT ,"
                + ApplicationObject.KEY.COUNTRY_FULL_NAME + " TEXT "
                + ")";
    }

    public static SQLiteDatabase getSqliteReadable(Context context) {
        return VPNApplication.getInstance().getDatabase().getReadableDatabase();
    }

    public static SQLiteDatabase getSqliteWriteable(Context context) {
        return VPNApplication.getInstance().getDatabase().getWritableDatabase();
    }

    /**
     * Returns the row whose id matches, or null when none does. The id is bound as a query
     * argument rather than joined into the SQL text.
     */
    public static ApplicationObject getApp(Context context, long id) {
        SQLiteDatabase db = getSqliteReadable(context);
        Cursor cursor = null;
        try {

            cursor = db.query(ApplicationObject.TABLE, null
                    , ApplicationObject.KEY.ID + "=?"
                    , new String[]{String.valueOf(id)}
                    , null, null, null);
            // moveToFirst is false on an empty result, and the finally block still closes the
            // cursor before null is returned.
            if (!cursor.moveToFirst()) return null;
            return ApplicationObject.fromCursor(cursor);
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /**
     * Returns every row in SQLite's default order, since no ORDER BY is given. An empty table
     * gives an empty list rather than null.
     */
    public static ArrayList<ApplicationObject> getListApp(Context context) {
        SQLiteDatabase db = getSqliteReadable(context);
        ArrayList<ApplicationObject> lst = new ArrayList<>();
        Cursor cursor = null;
        try {

            cursor = db.query(ApplicationObject.TABLE, null
                    , null
                    , null
                    , null, null, null);
            if (!cursor.moveToFirst()) return lst;
            // A do-while is needed because moveToFirst already placed the cursor on the first row;
            // a plain while(moveToNext) loop would skip that row.
            do {
                lst.add(ApplicationObject.fromCursor(cursor));
            } while (cursor.moveToNext());
            return lst;
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /**
     * Keeps only rows whose country_short_name equals shortCountry under SQLite's case-sensitive =
     * comparison. A null shortCountry becomes the text "null" through String.valueOf, so it never
     * matches SQL NULL columns.
     */
    public static ArrayList<ApplicationObject> getListApp(Context context, String shortCountry) {
        SQLiteDatabase db = getSqliteReadable(context);
        ArrayList<ApplicationObject> lst = new ArrayList<>();
        Cursor cursor = null;
        try {

            cursor = db.query(ApplicationObject.TABLE, null
                    , ApplicationObject.KEY.COUNTRY_SHORT_NAME+ "=?"
                    , new String[]{String.valueOf(shortCountry)}
                    , null, null, null);
            if (!cursor.moveToFirst()) return lst;
            do {
                lst.add(ApplicationObject.fromCursor(cursor));
            } while (cursor.moveToNext());
            return lst;
        } finally {
            if (cursor != null) cursor.close();
        }
    }


    /**
     * Inserts a row built from packageName and the location's country names and returns the new
     * row id, or -1 if SQLite's insert fails. location must be non-null because toValues
     * dereferences it.
     */
    public static long addApp(Context context, String packageName, LocationObject.LocationDetail location) {
        SQLiteDatabase db = getSqliteWriteable(context);

        return db.insert(ApplicationObject.TABLE, null, ApplicationObject.toValues(packageName, location));
    }

    /**
     * Writes all four columns of obj, including id, to the row with obj's id. Returns the number
     * of changed rows: 1 when that id exists, 0 when it doesn't.
     */
    public static int updateApp(Context context, ApplicationObject obj) {
        SQLiteDatabase db = getSqliteWriteable(context);

        return db.update(ApplicationObject.TABLE, obj.toValues(), ApplicationObject.KEY.ID + "=?", new String[]{String.valueOf(obj.getId())});

    }
    /**
     * Returns how many rows were deleted, which is 0 when no row has this id.
     */
    public static int removeApp(Context context, int id) {
        SQLiteDatabase db = getSqliteWriteable(context);
        return db.delete(ApplicationObject.TABLE,  ApplicationObject.KEY.ID + "=?",  new String[]{String.valueOf(id)});
    }
}
