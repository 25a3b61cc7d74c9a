package unnamed;

import com.android.volley.toolbox.HurlStack;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends requests over HttpURLConnection (Volley's HurlStack). execute runs a task off the main
 * thread.
 */
public class HttpStack extends HurlStack {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void execute(Runnable task) {
        executor.execute(task);
    }
}
