package unnamed;

import com.android.volley.Response;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppServiceResponse;

import java.lang.reflect.Type;

/**
 * Hands a parsed answer of NetworkRequester.sendRequest to its handler (the request role of the
 * merged ResponseDispatcher, kind 17).
 */
public final class TypedResponseListener implements Response.Listener<Object> {
    public final ResponseHandler handler;
    public final Type type;

    public TypedResponseListener(ResponseHandler handler, Type type) {
        this.handler = handler;
        this.type = type;
    }

    /**
     * A null response is reported as an error. A logout flag logs the user out but still passes
     * the response on as success (for a `Void` target type the Void the JSON library made, as the
     * callbacks declaring a non-null Void expect).
     */
    @Override
    public void onResponse(Object resp) {
        if (resp == null) {
            handler.error();
            return;
        }
        if (resp instanceof AppServiceResponse && ((AppServiceResponse) resp).isLogout()) {
            DataStoreSerializer.logoutUser(null, false);
        }
        handler.success(resp);
    }
}
