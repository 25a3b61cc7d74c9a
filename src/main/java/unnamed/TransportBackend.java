/*
 * Opens a SQLite database with the caller's name and version, and on first creation makes an
 * events table whose rows hold a backend name and a binary payload.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of the event transport's queued events.
 */
public final class TransportBackend extends SQLiteOpenHelper {
    public static final int SCHEMA_VERSION = 1;

    public TransportBackend(Context context, int schemaVersion, String name) {
        super(context, name, null, schemaVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id aliases SQLite's rowid, so rows inserted without it get a fresh id.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, payload BLOB NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
