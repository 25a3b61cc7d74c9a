/*
 * Adapts a ticker event that the server already holds to LivetickerEventData, so the ticker
 * screens can treat it like a queued one. Each getter and setter passes straight through to the
 * wrapped value object. Names are mapped where the interface differs: match section becomes phase,
 * comment becomes text, and player1 and player2 become the player and second player. The
 * queue-only members give fixed answers: not queued, queue id 0, no error and a null error
 * message.
 */
package unnamed;

import de.galveno.egmmobil.lib.vo.LivetickerEventVo;

/**
 * A ticker event read as LivetickerEventData (one the server holds; QueuedEvent for one waiting to be
 * sent).
 */
public class LivetickerEventWrapper implements LivetickerEventData {
    /**
     * The wrapper holds the caller's object itself, so setTitle and setText change that object for
     * every holder of it.
     */
    public final LivetickerEventVo event;

    public LivetickerEventWrapper(LivetickerEventVo event) {
        this.event = event;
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

    @Override
    public boolean isQueued() {
        return false;
    }

    @Override
    public String getEventId() {
        return event.getId();
    }

    @Override
    public long getQueueId() {
        // 0 is the interface's value for an event that is not in the send queue.
        return 0;
    }

    @Override
    public String getTitle() {
        return event.getTitle();
    }

    @Override
    public void setTitle(String title) {
        event.setTitle(title);
    }

    @Override
    public String getText() {
        return event.getComment();
    }

    @Override
    public void setText(String text) {
        event.setComment(text);
    }

    @Override
    public Integer getMinute() {
        return event.getMinute();
    }

    @Override
    public String getPlayerId() {
        return event.getPlayer1Id();
    }

    @Override
    public String getSecondPlayerId() {
        return event.getPlayer2Id();
    }

    @Override
    public boolean hasError() {
        return false;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }
}
