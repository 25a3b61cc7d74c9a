/*
 * Provides the shared base for the app's IntentService request classes. Subclasses call
 * super.onHandleIntent first, which stores the extras and the callback, and then build a Retrofit
 * adapter. That adapter's request interceptor receives query parameters and headers from
 * overridable hooks that read those stored extras. After the call, subclasses pass the response
 * through unwrapResponse or a RetrofitError through handleError, and both report result codes to
 * the callback.
 */
package de.galveno.egmmobil.lib.network.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import com.squareup.okhttp.OkHttpClient;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.interfaces.RestDefaultAdapter;
import de.galveno.egmmobil.lib.interfaces.RestSimpleAdapter;
import de.galveno.egmmobil.lib.vo.BasicResponse;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.OkClient;
import retrofit.client.Response;

import unnamed.ApiRequestInterceptor;
import unnamed.AuthenticationException;
import unnamed.ConverterProvider;
import unnamed.PersistenceStore;
import unnamed.ServiceConfiguration;

public abstract class BaseService extends IntentService {
    /**
     * Extras of the intent now being handled, set by onHandleIntent and read by the adapter
     * factories.
     */
    public Bundle extras;
    public boolean destroyed = false;
    /**
     * Receiver for every result code of the current intent, taken from the "callback" extra.
     */
    public ResultReceiver callback;

    public BaseService(final String name) {
        super(name);
        // With redelivery on, Android restarts the service with the same intent if its process
        // dies before onHandleIntent returns.
        setIntentRedelivery(true);
    }

    @Override
    public void onHandleIntent(final Intent intent) {
        this.extras = intent.getExtras();
        this.callback =
            this.extras.getParcelable("callback");

        // Every result path reports through the callback, so a request without one is rejected
        // before any network work starts.
        if (this.callback == null) {
            throw new IllegalArgumentException("You have to pass a callback to service call");
        }
    }

    /**
     * Gives each adapter a client with a 15 second connect timeout and a 30 second read timeout.
     */
    public static OkClient createOkClient() {
        ServiceConfiguration.getInstance();
        final OkHttpClient client = new OkHttpClient();
        client.setConnectTimeout(15000, TimeUnit.MILLISECONDS);
        client.setReadTimeout(30000, TimeUnit.MILLISECONDS);

        return new OkClient(client);
    }

    @Override
    public final void onDestroy() {
        this.destroyed = true;
        super.onDestroy();
    }

    /**
     * Reads this.extras for the query-parameter and header hooks, so it must be called after
     * super.onHandleIntent has set them; a new adapter is built on each call.
     */
    public final RestDefaultAdapter createDefaultAdapter() {

        final ServiceConfiguration configuration = ServiceConfiguration.getInstance();

        final RestAdapter.Builder builder =
            new RestAdapter.Builder()
                .setEndpoint(configuration.apiUrl)
                .setClient(createOkClient())
                .setRequestInterceptor(
                    new ApiRequestInterceptor(
                        this.getApplicationContext(),
                        this.getQueryParams(this.extras),
                        this.getHeaders(this.extras),
                        this.usesCurrentMinuteEndpoint()));

        final RestAdapter adapter = builder.build();
        return adapter.create(RestDefaultAdapter.class);
    }

    /**
     * Same as createDefaultAdapter, except that responses go through ConverterProvider(3) instead
     * of Retrofit's default converter.
     */
    public final RestSimpleAdapter createSimpleAdapter() {

        final ServiceConfiguration configuration = ServiceConfiguration.getInstance();

        final RestAdapter.Builder builder =
            new RestAdapter.Builder()
                .setEndpoint(configuration.apiUrl)
                .setClient(createOkClient())
                .setRequestInterceptor(
                    new ApiRequestInterceptor(
                        this.getApplicationContext(),
                        this.getQueryParams(this.extras),
                        this.getHeaders(this.extras),
                        this.usesCurrentMinuteEndpoint()))
                .setConverter(new ConverterProvider(3));

        final RestAdapter adapter = builder.build();
        return adapter.create(RestSimpleAdapter.class);
    }

    /**
     * A null response returns null without sending anything. Server messages are saved even on
     * success and joined with newlines; for example, state 2 with messages "a" and "b" sends 2
     * with errorMessage "a\nb" and returns null. State 0 returns the content, which can itself be
     * null, and in that case nothing is sent.
     */
    public final <T> T unwrapResponse(final BasicResponse<T> basicResponseVo) {
        T result = null;
        Bundle errorMsg = null;

        if (basicResponseVo == null) {
            return null;
        } else {
            errorMsg = new Bundle();

            String errorMessage = null;

            if (basicResponseVo.getMessages() != null) {
                final PersistenceStore persistenceStore = PersistenceFacadeFactory.getInstance(this.getApplicationContext());
                persistenceStore.saveMessages(basicResponseVo.getMessages());

                errorMessage = TextUtils.join("\n", basicResponseVo.getMessages());
            }

            errorMsg.putString("errorMessage", errorMessage);

            if (basicResponseVo.getState() != 0) {
                this.callback.send(basicResponseVo.getState(), errorMsg);
            } else {
                result = basicResponseVo.getContent();
            }
        }

        return result;
    }

    @SuppressWarnings("rawtypes")
    public HashMap getHeaders(Bundle extras) {
        return new HashMap<String, Object>();
    }

    @SuppressWarnings("rawtypes")
    public HashMap getQueryParams(Bundle extras) {
        return new HashMap<String, Object>();
    }

    /**
     * The extras of these keys that the caller put in, as query parameters; absent ones are left
     * out.
     */
    public static HashMap<String, Object> extrasParams(Bundle extras, String... keys) {
        HashMap<String, Object> params = new HashMap<>();
        for (String key : keys) {
            // The containsKey check means a key maps to null only when the caller put it with a
            // null value.
            if (extras.containsKey(key)) {
                params.put(key, extras.getString(key));
            }
        }
        return params;
    }

    /**
     * True only for LivetickerCurrentMinuteService unless a subclass overrides it, as the
     * liveticker delete services do; the value goes to ApiRequestInterceptor.
     */
    public boolean usesCurrentMinuteEndpoint() {
        return (this instanceof LivetickerCurrentMinuteService);
    }

    /**
     * Sends exactly one result code. The first AuthenticationException found anywhere in the cause
     * chain gives 401 when it is marked unauthorized, or 9013 otherwise. Failing that, the HTTP
     * status is mapped, and with no response the direct cause decides.
     */
    public final void handleError(final RetrofitError exception) {
        Integer resultCode = null;

        Throwable exceptionIterator = exception;

        while (exceptionIterator != null) {
            if (exceptionIterator instanceof AuthenticationException) {
                resultCode = 9013;

                if (((AuthenticationException) exceptionIterator)
                        .unauthorized) {
                    resultCode = 401;
                }

                break;
            }

            exceptionIterator = exceptionIterator.getCause();
        }

        if (resultCode != null) {
            this.callback.send(resultCode.intValue(), null);
            return;
        }

        final Response response = exception.getResponse();

        if (response != null) {
            final int status = response.getStatus();

            // 401 and 403 pass through, 400 becomes 9800, and 500 and 503 both become 503; any
            // other status, such as 502, becomes 9900.
            switch (status) {
                default:
                    this.callback.send(
                        9900, null);
                    break;
                case 401:
                    this.callback.send(401, null);
                    break;
                case 403:
                    this.callback.send(403, null);
                    break;
                case 400:
                    this.callback.send(9800, null);
                    break;
                case 500:
                case 503:
                    this.callback.send(
                        503, null);
                    break;
            }
        } else if (exception.getCause() instanceof SocketTimeoutException
                   || exception.getCause() instanceof UnknownHostException
                   || exception.getCause() instanceof ConnectException) {
            this.callback.send(
                9013, null);
        } else {
            this.callback.send(
                9900, null);
        }
    }
}
