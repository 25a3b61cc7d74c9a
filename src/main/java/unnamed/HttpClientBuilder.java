/*
 * Turns its proxy and interceptor list into a new OkHttpClient each time build is called;
 * HttpClient calls it once when it is constructed.
 */
package unnamed;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The settings of an HttpClient (OkHttpClient.Builder): its proxy and interceptors.
 */
public final class HttpClientBuilder {
    public Proxy proxy;
    public final List<Interceptor> interceptors = new ArrayList<>();

    public OkHttpClient build() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder().proxy(proxy);
        // Interceptors run in the order they were added to the list.
        builder.interceptors().addAll(interceptors);
        return builder.build();
    }
}
