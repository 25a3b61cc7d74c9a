package unnamed;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the proxy authorization of the app's environment to each call of the image client while
 * the proxy is on (the client itself goes through the environment's proxy).
 */
public final class ContextInterceptor implements Interceptor {
    public final Context context;
    public final int kind;

    public ContextInterceptor(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        NetworkRequester.getInstance(context);
        Request request = chain.request();
        EndpointConfig environment = NetworkRequester.environment;
        if (environment.proxyEnabled) {
            request = request.newBuilder().header("Proxy-Authorization", "Basic " + environment.proxyAuth.trim()).build();
        }
        return chain.proceed(request);
    }
}
