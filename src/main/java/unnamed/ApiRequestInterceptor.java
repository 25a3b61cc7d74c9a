package unnamed;

import android.content.Context;

import java.util.Map;

import retrofit.RequestInterceptor;

/**
 * Adds to every request of the officials' API the service's query parameters and headers and the
 * bearer token of the signed-in user. Ticker requests also go out without a sign-in; any other
 * request without a token fails with an AuthenticationException.
 */
public final class ApiRequestInterceptor implements RequestInterceptor {
    public final Context context;
    public final Map<String, Object> queryParams;
    public final Map<String, Object> headers;
    public final boolean tickerRequest;

    public ApiRequestInterceptor(Context context, Map queryParams, Map headers, boolean tickerRequest) {
        this.context = context;
        this.queryParams = queryParams;
        this.headers = headers;
        this.tickerRequest = tickerRequest;
    }

    @Override
    public void intercept(RequestFacade request) {
        for (Map.Entry<String, Object> param : queryParams.entrySet()) {
            request.addQueryParam(param.getKey(), String.valueOf(param.getValue()));
        }
        for (Map.Entry<String, Object> header : headers.entrySet()) {
            request.addHeader(header.getKey(), String.valueOf(header.getValue()));
        }
        AppSessionController session = AppSessionController.cachedInstance;
        net.openid.appauth.AuthState state = session != null ? session.getState() : null;
        String token = state != null ? state.getAccessToken() : null;
        if (token != null) {
            request.addHeader("Authorization", "Bearer " + token);
        } else if (!tickerRequest) {
            throw new AuthenticationException("No access token for the officials' API", true);
        }
    }
}
