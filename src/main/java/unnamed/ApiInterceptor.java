package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the proxy authorization of the environment to each call while its proxy is on, as
 * NetworkRequester.openConnection does for the request queue.
 */
public final class ApiInterceptor implements Interceptor {
    public final int kind;

    public ApiInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        EndpointConfig environment = NetworkRequester.environment;
        if (environment.proxyEnabled) {
            request = request.newBuilder().header("Proxy-Authorization", "Basic " + environment.proxyAuth.trim()).build();
        }
        return chain.proceed(request);
    }
}
