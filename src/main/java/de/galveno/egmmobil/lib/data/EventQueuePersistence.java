/*
 * Keeps a queue of liveticker events as rows, one LivetickerEventVo per row as JSON, together with
 * the liveticker id, the save time and an error flag and text. saveData stamps the time before
 * writing. The query methods read rows ordered by that time and turn each into a QueuedEvent built
 * from row id, timestamp, liveticker id, parsed event and error text. Rows can be removed by a
 * list of ids or by liveticker id.
 */
package de.galveno.egmmobil.lib.data;

import android.text.TextUtils;

import com.google.gson.Gson;

import de.galveno.egmmobil.lib.vo.LivetickerEventVo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.QueuedEvent;
import unnamed.StringUtils;
import com.orm.dsl.Table;

@Table
public class EventQueuePersistence extends BasePersistenceDB<LivetickerEventVo> {

    /**
     * Milliseconds since the epoch, set in saveData; the queries sort by it ascending, so the
     * oldest event comes first.
     */
    private long timestamp;
    private String livetickerId;
    private boolean isError = false;
    private String errorDescription;

    @Override
    public Class<EventQueuePersistence> getClassType() {
        return EventQueuePersistence.class;
    }

    @Override
    public Type getDataType() {
        return LivetickerEventVo.class;
    }

    public boolean isError() {
        return isError;
    }

    public void setLivetickerId(String livetickerId) {
        this.livetickerId = livetickerId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public void saveData(LivetickerEventVo livetickerEventVo) {
        // Set before the base call, which serializes and saves, so the new time is part of the
        // same write.
        timestamp = System.currentTimeMillis();

        super.saveData(livetickerEventVo);
    }

    public void setErrorDescription(String errorDescription) {
        // The error flag follows the text: null or empty text clears it and any other text sets
        // it.
        isError = !TextUtils.isEmpty(errorDescription);

        this.errorDescription = errorDescription;
    }

    public void deleteAll(List<Long> queueIds) {
        // One placeholder per id goes after "_id IN". Each id is bound as its string form, and a
        // null id is bound as a null argument.
        String in = StringUtils.makePlaceholders(queueIds.size());
        String[] whereArgs = new String[queueIds.size()];
        for (int i = 0; i < queueIds.size(); i++) {
            Long queueId = queueIds.get(i);
            whereArgs[i] = queueId != null ? queueId.toString() : null;
        }
        EventQueuePersistence.deleteAll(EventQueuePersistence.class, "_id IN "+in, whereArgs);
    }

    public void deleteQueue(String livetickerId) {
        String[] whereArgs = new String[]{
                livetickerId
        };

        EventQueuePersistence.deleteAll(EventQueuePersistence.class, "liveticker_id = ?", whereArgs);
    }

    public List<QueuedEvent> getQueueForSending() {
        String[] whereArgs = new String[]{
                "0"
        };
        // Sugar maps isError to the column is_error and stores booleans as 0 or 1, so "0" selects
        // rows not marked as error. The null groupBy and limit return all such rows, sorted by
        // timestamp.
        List<EventQueuePersistence> eventQueueList = EventQueuePersistence.find(EventQueuePersistence.class, "is_error = ?", whereArgs, null, "timestamp", null);

        return fillQueueList(eventQueueList);
    }

    public List<QueuedEvent> getQueue(String livetickerId) {
        String[] whereArgs = new String[]{
                livetickerId
        };
        // Returns both failed and pending events of one liveticker, in save order.
        List<EventQueuePersistence> eventQueueList = EventQueuePersistence.find(EventQueuePersistence.class, "liveticker_id = ?", whereArgs, null, "timestamp", null);

        return fillQueueList(eventQueueList);
    }

    private List<QueuedEvent> fillQueueList(List<EventQueuePersistence> eventQueueList) {
        List<QueuedEvent> queue = new ArrayList<>();

        // A null result from find yields an empty list rather than null.
        if(eventQueueList != null) {

            for (EventQueuePersistence queueElement : eventQueueList) {
                Gson gson = new Gson();
                LivetickerEventVo livetickerEventVo = (LivetickerEventVo) gson.fromJson(queueElement.data, LivetickerEventVo.class);

                queue.add(new QueuedEvent(queueElement.getId(), queueElement.timestamp, queueElement.livetickerId, livetickerEventVo, queueElement.errorDescription));
            }
        }

        return queue;
    }

    public QueuedEvent getQueueEvent(long itemId) {
        // Returns null when no row has this id; otherwise the row is converted the same way as the
        // queue entries.
        EventQueuePersistence eventQueueEntry = EventQueuePersistence.<EventQueuePersistence>findById(EventQueuePersistence.class, itemId);

        if(eventQueueEntry == null) {
            return null;
        }

        Gson gson = new Gson();
        LivetickerEventVo livetickerEventVo = (LivetickerEventVo) gson.fromJson(eventQueueEntry.data, LivetickerEventVo.class);

        return new QueuedEvent(eventQueueEntry.getId(), eventQueueEntry.getTimestamp(), eventQueueEntry.livetickerId, livetickerEventVo, eventQueueEntry.errorDescription);
    }

    public QueuedEvent getQueueEvent() {
        // Works on this in-memory record; without data there is no event to build, so null is
        // returned.
        if(data == null) {
            return null;
        }

        Gson gson = new Gson();
        LivetickerEventVo livetickerEventVo = (LivetickerEventVo) gson.fromJson(data, LivetickerEventVo.class);

        return new QueuedEvent(getId(), timestamp, livetickerId, livetickerEventVo, errorDescription);
    }

}
