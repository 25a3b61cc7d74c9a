package unnamed;

/**
 * An action held until something ends; kind picks it. Kind 9: a ticker entry's share overlay has
 * closed, the ticker's list (owner, the LivetickerAdapter of the match callback names) shows its
 * entries again. Other kinds hold a callback run when a job completes (CallbackRouter).
 */
public final class PendingAction implements TickerEvent {
    public final Object owner;
    public final Object callback;
    public final int kind;

    public PendingAction(Object owner, Object callback, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onTickerEvent() {
        if (kind == 9) {
            ((LivetickerAdapter) owner).rebuildItems();
        }
    }
}
