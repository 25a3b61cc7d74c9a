package unnamed;

import de.galveno.egmmobil.lib.vo.LivetickerEventVo;

/**
 * A liveticker event waiting in the send queue, with its row id, queue time, ticker and the error
 * text of a failed send.
 */
public class QueuedEvent implements LivetickerEventData {
    public final Long id;
    public final long createdAt;
    public final String livetickerId;
    public final LivetickerEventVo event;
    public String errorDescription;

    public QueuedEvent(Long id, long createdAt, String livetickerId, LivetickerEventVo event, String errorDescription) {
        this.id = id;
        this.createdAt = createdAt;
        this.livetickerId = livetickerId;
        this.event = event;
        this.errorDescription = errorDescription;
    }

    @Override
    public Integer getPhase() {
        return event.getMatchSectionId();
    }

    @Override
    public Integer getType() {
        return event.getEventTypeId();
    }

    @Override
    public String getTeamId() {
        return event.getTeamId();
    }

    @Override
    public Integer getStoppageTime() {
        return event.getStoppageTime();
    }

    @Override
    public Integer getSortPos() {
        return event.getSortPos();
    }
}
