package unnamed;

import de.galveno.egmmobil.lib.vo.LivetickerEventVo;

/**
 * A liveticker event waiting in the send queue, with its row id, queue time, ticker and the error
 * text of a failed send.
 */
public class QueuedEvent extends LivetickerEventWrapper {
    public final Long id;
    public final long createdAt;
    public final String livetickerId;
    public String errorDescription;

    public QueuedEvent(Long id, long createdAt, String livetickerId, LivetickerEventVo event, String errorDescription) {
        super(event);
        this.id = id;
        this.createdAt = createdAt;
        this.livetickerId = livetickerId;
        this.errorDescription = errorDescription;
    }

    @Override
    public boolean isQueued() {
        return true;
    }

    @Override
    public long getQueueId() {
        return id == null ? 0 : id;
    }

    @Override
    public boolean hasError() {
        return errorDescription != null;
    }

    @Override
    public String getErrorMessage() {
        return errorDescription;
    }
}
