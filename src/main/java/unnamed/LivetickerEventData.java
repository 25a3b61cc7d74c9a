package unnamed;

import java.util.Comparator;

/**
 * A ticker event as the ticker screens read it, whether the server holds it already or it still
 * waits in the send queue: its match section (phase), event type, team, reported stoppage time and
 * sort position. SORT_ORDER orders by sort position, events without one last.
 */
public interface LivetickerEventData {
    Comparator<Object> SORT_ORDER = (first, second) -> {
        Integer a = ((LivetickerEventData) first).getSortPos();
        Integer b = ((LivetickerEventData) second).getSortPos();
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        return Integer.compare(a, b);
    };

    Integer getPhase();

    Integer getType();

    String getTeamId();

    Integer getStoppageTime();

    Integer getSortPos();

    /**
     * True for an event still waiting in the send queue.
     */
    boolean isQueued();

    /**
     * The server's id of the event; null for one never sent.
     */
    String getEventId();

    /**
     * The queue row of a queued event; 0 otherwise.
     */
    long getQueueId();

    String getTitle();

    void setTitle(String title);

    /**
     * The event's comment text.
     */
    String getText();

    void setText(String text);

    Integer getMinute();

    String getPlayerId();

    String getSecondPlayerId();

    /**
     * True when sending the queued event failed; getErrorMessage tells why.
     */
    boolean hasError();

    String getErrorMessage();
}
