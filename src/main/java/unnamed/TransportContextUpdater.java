/*
 * Saves the next request time for one backend and priority pair in the transport_contexts table,
 * as an update followed by an insert if needed, against the database passed to apply.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public final class TransportContextUpdater implements Callable2 {
    public final long nextRequestMs;
    public final EventPayload transportContext;

    public TransportContextUpdater(long nextRequestMs, EventPayload transportContext) {
        this.nextRequestMs = nextRequestMs;
        this.transportContext = transportContext;
    }

    @Override
    public final Object apply(Object database) {
        SQLiteDatabase db = (SQLiteDatabase) database;
        ContentValues values = new ContentValues();
        values.put("next_request_ms", Long.valueOf(nextRequestMs));
        EventPayload context = transportContext;
        // Priority is stored as the integer from PriorityMapper, both in the where clause and on
        // insert, so lookups must map it the same way.
        String[] whereArgs = new String[]{context.backendName, String.valueOf(PriorityMapper.toInt(context.priority))};
        boolean updated = db.update("transport_contexts", values, "backend_name = ? and priority = ?", whereArgs) >= 1;
        // Only when no row matched is a new row inserted, with the two key columns added to the
        // same values so that it carries the time too.
        if (!updated) {
            values.put("backend_name", context.backendName);
            values.put("priority", Integer.valueOf(PriorityMapper.toInt(context.priority)));
            db.insert("transport_contexts", null, values);
        }
        return null;
    }
}
