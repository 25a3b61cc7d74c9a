package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import java.util.List;

/**
 * Waits until an end time (posting itself again on the handler) while the view is laid out, then
 * runs its tasks in order.
 */
public final class DelayedViewTask implements Runnable {
    public final long endTime;
    public final Handler handler;
    public final View view;
    public final List done;
    public final Runnable first;
    public final Runnable second;

    public DelayedViewTask(long endTime, Handler handler, View view, List done, Runnable first, Runnable second) {
        this.endTime = endTime;
        this.handler = handler;
        this.view = view;
        this.done = done;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        long now = SystemClock.elapsedRealtime();
        if (now < endTime || view.getWidth() == 0) {
            handler.postDelayed(this, Math.max(16L, endTime - now));
            return;
        }
        first.run();
        second.run();
        done.add(view);
    }
}
