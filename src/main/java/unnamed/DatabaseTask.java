/*
 * Runs one of two queries against the event store behind an EventScope, chosen by mode. Mode 0
 * answers whether any event row exists for the request's context. Every other mode hands the
 * request to the queue as a QueueOperation and returns its result as an Iterable.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class DatabaseTask implements Consumer
{
    /**
     * Only 0 selects the existence check; any other value, negative ones included, falls to the
     * default branch.
     */
    public final int mode;
    public final EventScope owner;
    public final EventPayload request;

    public DatabaseTask(EventScope owner, EventPayload request, int mode)
    {
        this.mode = mode;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object execute()
    {
        switch (mode)
        {
            case 0:
            {
                // Checks inside a transaction whether any event is stored for the request's context.
                EventPayload request = this.request;
                // The owner's backend must be an EventQueue, or this cast throws
                // ClassCastException.
                EventQueue queue = (EventQueue) owner.backend;
                SQLiteDatabase database = queue.getDatabase();
                database.beginTransaction();
                Boolean hasEvents;
                try
                {
                    Long contextId = EventQueue.findEventContext(database, request);
                    // A null id means the context was never stored, so the answer is false without
                    // touching the events table.
                    if (contextId == null)
                    {
                        hasEvents = Boolean.FALSE;
                    }
                    else
                    {
                        // LIMIT 1 is enough because only presence matters: moveToNext is true
                        // exactly when a row came back.
                        Cursor cursor = queue.getDatabase()
                                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                                        new String[]{contextId.toString()});
                        try
                        {
                            hasEvents = cursor.moveToNext();
                        }
                        finally
                        {
                            cursor.close();
                        }
                    }
                    // Marking success before endTransaction commits; if anything above throws, the
                    // mark is skipped and endTransaction rolls back.
                    database.setTransactionSuccessful();
                }
                finally
                {
                    database.endTransaction();
                }
                return hasEvents;
            }
            default:
            {
                EventQueue queue = (EventQueue) owner.backend;
                // runOperation's result is cast to Iterable, so the operation must yield one or
                // the cast throws.
                return (Iterable) queue.runOperation(new QueueOperation(queue, this.request, 12));
            }
        }
    }
}
