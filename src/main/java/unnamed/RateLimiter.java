/*
 * Keeps a counter and a bounded single-thread executor built from a RateConfig, and forwards rate
 * requests to the provider. The queue holds the configured capacity truncated to int, and
 * getAvailableTokens compares the queue fill against that size. enqueue wraps the request key in a
 * highest-priority TransportMessage and leaves the outcome to an EnqueueCallback holding the
 * completion source.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class RateLimiter {

    public final double refillRate;
    public final double capacity;
    public final long intervalMillis;
    public long lastUpdate;
    public final ProviderHolder sender;
    public final ThreadPoolExecutor executor;
    public final ArrayBlockingQueue queue;
    public final RateListener listener;
    public final long startTime;
    public final int queueCapacity;
    public int tokens;

    public RateLimiter(ProviderHolder provider, RateConfig config, RateListener listener) {
        double capacity = config.capacity;
        double refillRate = config.refillRate;
        long intervalMillis = config.intervalSeconds * 1000L;
        this.capacity = capacity;
        this.refillRate = refillRate;
        this.intervalMillis = intervalMillis;
        this.sender = provider;
        this.listener = listener;
        this.startTime = SystemClock.elapsedRealtime();
        // Truncated, so a capacity of 2.9 gives 2; below 1 the ArrayBlockingQueue constructor
        // throws IllegalArgumentException.
        this.queueCapacity = (int) this.capacity;
        this.queue = new ArrayBlockingQueue(this.queueCapacity);
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
        this.tokens = 0;
        this.lastUpdate = 0L;
    }

    // Raises the counter per elapsed interval while the queue is full, lowers it otherwise
    public final int getAvailableTokens() {
        if (this.lastUpdate == 0L) {
            this.lastUpdate = System.currentTimeMillis();
        }

        // Counts whole intervals since lastUpdate: with tokens 3, 25 s elapsed and a 10 s
        // interval, newTokens is 2, giving 5 (capped at 100) when full, else 1 (floored at 0).
        int newTokens = (int) ((System.currentTimeMillis() - this.lastUpdate) / this.intervalMillis);
        int availableTokens = this.queue.size() == this.queueCapacity
                ? Math.min(100, this.tokens + newTokens)
                : Math.max(0, this.tokens - newTokens);
        // lastUpdate moves only when the count changes, so partial intervals keep accumulating.
        if (this.tokens != availableTokens) {
            this.tokens = availableTokens;
            this.lastUpdate = System.currentTimeMillis();
        }

        return availableTokens;
    }

    public final void enqueue(RateRequest rateRequest, TaskCompletionSource taskCompletionSource) {
        // True only within 2000 ms of construction.
        boolean isLongRunningTask = SystemClock.elapsedRealtime() - this.startTime < 2000L;
        RequestKey it = rateRequest.key;
        TransportMessage transportMessage = new TransportMessage(null, it, Priority.HIGHEST, null);
        this.sender.send(transportMessage, new EnqueueCallback(this, taskCompletionSource, isLongRunningTask, rateRequest));
    }
}
