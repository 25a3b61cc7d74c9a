/*
 * Adapts a ScheduledCallback to TimerTask, so each timer firing runs the owner's action on the
 * timer thread.
 */
package unnamed;

import java.util.TimerTask;

public final class TimerTaskAdapter extends TimerTask {
    public final ScheduledCallback owner;

    public TimerTaskAdapter(ScheduledCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.action.invoke();
    }
}
