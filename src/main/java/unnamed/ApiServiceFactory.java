package unnamed;

import com.google.gson.Gson;

import de.galveno.FussballDE.MainActivity;

import java.util.Objects;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the WarningNoticeApi proxy once, when the class is loaded. Any exception here fails the
 * static initializer and leaves the class unusable.
 */
public abstract class ApiServiceFactory {
    public static final WarningNoticeApi service;

    static {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        ApiInterceptor interceptor = new ApiInterceptor(1);
        clientBuilder.interceptors().add(interceptor);
        OkHttpClient client = clientBuilder.build();
        // MainActivity.instance and the environment base URL must already be set when this class
        // is first used.
        NetworkRequester requester = NetworkRequester.getInstance(MainActivity.instance);
        requester.getClass();
        String baseUrl = NetworkRequester.environment.webRoot;
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        // Relative endpoint paths resolve against the base URL, so it must end in a slash; the
        // builder rejects it otherwise. The Gson converter reads the bodies. create() rejects
        // anything but an interface without type parameters, and every method call on the
        // service goes through Retrofit's invocation handler.
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
        service = retrofit.create(WarningNoticeApi.class);
    }
}
