package unnamed;

import com.android.volley.Network;
import com.android.volley.NetworkDispatcher;

import java.util.concurrent.BlockingQueue;

/**
 * One network worker thread of the request queue (Volley's NetworkDispatcher).
 */
public class NetworkWorker extends NetworkDispatcher {
    public NetworkWorker(BlockingQueue networkQueue, Network network, DiskCache cache, Listener delivery) {
        super(networkQueue, network, cache, delivery);
    }
}
