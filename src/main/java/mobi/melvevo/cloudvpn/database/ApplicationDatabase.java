/*
 * Opens the app's SQLite database named by DATABASE_NAME at version 1 and, the first time it is
 * created, builds the application table from the SQL that ApplicationHelper.createTable supplies.
 */
package mobi.melvevo.cloudvpn.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ApplicationDatabase extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "cloudvpn";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs instead of
     * onCreate.
     */
    private static final int DATABASE_VERSION = 1;

    public ApplicationDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(ApplicationHelper.createTable());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }


}
