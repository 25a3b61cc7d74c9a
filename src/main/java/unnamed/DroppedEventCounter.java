/*
 * Serves three callbacks through two generic fields whose types depend on the entry point: apply
 * reads logSource as a source name and payload as a drop reason, call reads them as a scope and an
 * event, accept as a source name and an event context. apply keeps one row per source and reason
 * code in log_event_dropped and adds eventCount to it. call schedules an event at the backend
 * clock plus eventCount, and accept runs a new instance inside the event store's transaction
 * runner.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class DroppedEventCounter implements Function, Callable2, Consumer {
    public final Object logSource;
    public final Object payload;
    public final long eventCount;

    @Override
    public Object apply(Object input) {
        String source = (String) this.logSource;
        DropReason reason = (DropReason) this.payload;
        SQLiteDatabase db = (SQLiteDatabase) input;
        String[] args = new String[]{source, Integer.toString(reason.code)};
        // A row count above zero means the (source, reason) pair already has a row; the cursor is
        // closed in finally even if getCount throws.
        Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);

        boolean exists;
        try {
            if (cursor.getCount() > 0) {
                exists = true;
            } else {
                exists = false;
            }
        } finally {
            cursor.close();
        }

        long count = this.eventCount;
        if (!exists) {
            ContentValues values = new ContentValues();
            values.put("log_source", source);
            values.put("reason", reason.code);
            values.put("events_dropped_count", count);

            db.insert("log_event_dropped", (String) null, values);

        } else {
            // Only the long count is spliced into the SQL text; source and reason stay bound
            // parameters. Example: a count of 3 on a row holding 5 leaves 8.
            StringBuilder sql = new StringBuilder("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ");
            sql.append(count);
            sql.append(" WHERE log_source = ? AND reason = ?");
            db.execSQL(sql.toString(), new String[]{source, Integer.toString(reason.code)});
            return null;
        }

        return null;
    }

    @Override
    public Object call() {
        EventScope scope = (EventScope) this.logSource;
        TransportEvent event = (TransportEvent) this.payload;
        EventQueue queue = (EventQueue) ((Executor2) scope.executor);
        // eventCount acts as an offset here: now() of 1000 and eventCount 250 queue the update for
        // 1250.
        queue.enqueue(new TransportContextUpdater(((BackendExecutor) scope.backend).now() + this.eventCount, event));
        return null;
    }

    @Override
    public void accept(Provider2 provider) {
        String source = (String) this.logSource;
        EventContext context = (EventContext) this.payload;
        ((EventStore) provider.get()).transactionRunner.run(new DroppedEventCounter(source, eventCount, context));
    }

    public DroppedEventCounter(Object logSource, long eventCount, Object payload) {
        this.logSource = logSource;
        this.payload = payload;
        this.eventCount = eventCount;
    }

    public DroppedEventCounter(String logSource, long eventCount, EventContext payload) {
        this.logSource = logSource;
        this.eventCount = eventCount;
        this.payload = payload;
    }


}
