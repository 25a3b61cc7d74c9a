package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * One request to the content server. The answer is JSON, gzip-compressed when the URL asks for it
 * with "/accept/gzip", and is parsed with Gson into the handler's type. A token, when given, is
 * sent as bearer authorization; params are sent as the form body of a POST.
 */
public class FussballDeRequest extends Request<Object> {
    public final Response.Listener listener;
    public final String token;
    public final Map<String, String> params;
    public final Type type;
    public final boolean shouldHandleError;

    public FussballDeRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String token, Map<String, String> params, boolean cacheable, Type type, boolean shouldHandleError) {
        super(method, url, errorListener);
        this.listener = listener;
        this.token = token;
        this.params = params;
        this.type = type;
        this.shouldHandleError = shouldHandleError;
        setShouldCache(cacheable);
    }

    /**
     * URLs outside the action facades (media service, report and upload pages) and URLs that
     * already carry the suffix get no "/accept/gzip".
     */
    public static boolean shouldSkipDecryption(String url) {
        return !url.contains("/-/action/") || url.contains("/accept/gzip");
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = new HashMap<>();
        if (token != null) {
            headers.put("Authorization", "Bearer " + token);
        }
        return headers;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return params;
    }

    @Override
    protected Response<Object> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = getUrl().contains("/accept/gzip") ? NetworkRequester.decompressGzip(response.data)
                    : new String(response.data, StandardCharsets.UTF_8);
            Gson gson = NetworkRequester.instance != null ? NetworkRequester.instance.gson : new Gson();
            Object value = gson.fromJson(json, type);
            return Response.success(value, HttpHeaderParser.parseCacheHeaders(response));
        } catch (IOException | RuntimeException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(Object response) {
        listener.onResponse(response);
    }
}
