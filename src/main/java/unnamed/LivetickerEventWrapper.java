package unnamed;

import de.galveno.egmmobil.lib.vo.LivetickerEventVo;

/**
 * A ticker event read as LivetickerEventData (one the server holds; QueuedEvent for one waiting to be
 * sent).
 */
public class LivetickerEventWrapper implements LivetickerEventData {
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
}
