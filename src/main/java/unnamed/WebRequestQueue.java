package unnamed;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The request queue NetworkRequester builds: Volley's RequestQueue whose parts (cache, network,
 * delivery, the two queues and the workers) NetworkRequester sets and starts itself. add() puts a
 * request on the cache queue, or straight on the network queue when it must not be cached.
 */
public class WebRequestQueue extends RequestQueue {
    public AtomicInteger sequenceGenerator;
    public Set currentRequests;
    public Object cacheQueue;
    public Object networkQueue;
    public List finishedListeners;
    public List eventListeners;
    public Object cache;
    public Object network;
    public Object dispatchers;
    public Object delivery;
    public Object cacheDispatcher;

    public WebRequestQueue() {
        super(null, null, 1);
        // Volley tells its own bookkeeping when a request is done; the set here follows it.
        addRequestFinishedListener(request -> {
            synchronized (currentRequests) {
                currentRequests.remove(request);
            }
        });
    }

    @Override
    public <T> Request<T> add(Request<T> request) {
        request.setRequestQueue(this);
        synchronized (currentRequests) {
            currentRequests.add(request);
        }
        request.setSequence(sequenceGenerator.incrementAndGet());
        request.addMarker("add-to-queue");
        if (!request.shouldCache()) {
            ((BlockingQueue) networkQueue).add(request);
        } else {
            ((BlockingQueue) cacheQueue).add(request);
        }
        return request;
    }

    /** Cancels every request still in the queue or on its way (e.g. at logout). */
    public void cancelAll() {
        synchronized (currentRequests) {
            for (Object request : currentRequests) {
                ((Request) request).cancel();
            }
        }
    }
}
