package unnamed;

import android.os.Handler;

/**
 * The liveticker's match clock: the elapsed match time is now (or the moment it was paused) minus
 * baseTime; while running it ticks every interval and has its listener redraw.
 */
public final class MatchClock implements Runnable {
    public Handler handler;
    public Runnable tickRunnable;
    public long baseTime;
    public long pausedAt;
    public int minutes;
    public int seconds;
    public boolean running;
    public boolean paused;
    public LivetickerListener listener;
    public long interval;

    public long getElapsedMillis() {
        return (paused ? pausedAt : System.currentTimeMillis()) - baseTime;
    }

    /**
     * Reads the elapsed time into minutes and seconds (never below 0).
     */
    public void refresh() {
        long elapsed = Math.max(0L, getElapsedMillis());
        minutes = (int) (elapsed / 60000L);
        seconds = (int) (elapsed / 1000L % 60L);
    }

    public void start() {
        paused = false;
        pausedAt = 0L;
        if (!running) {
            running = true;
            handler.post(tickRunnable);
        }
    }

    /**
     * Stops the ticks and holds the elapsed time where it is.
     */
    public void pause() {
        if (!paused) {
            paused = true;
            pausedAt = System.currentTimeMillis();
        }
        stop();
        refresh();
    }

    public void stop() {
        handler.removeCallbacks(tickRunnable);
        running = false;
    }

    @Override
    public void run() {
        refresh();
        listener.updateClock();
        if (running) {
            handler.postDelayed(tickRunnable, interval);
        }
    }
}
