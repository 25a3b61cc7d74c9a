package unnamed;

import android.os.Handler;

import com.android.volley.ExecutorDelivery;

/**
 * Delivers responses and errors on the handler's thread (Volley's ExecutorDelivery).
 */
public class Listener extends ExecutorDelivery {
    public Listener(Handler handler) {
        super(handler);
    }
}
