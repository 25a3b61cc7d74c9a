package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationService;

/**
 * The web view screen's auth page load, run on the IO scope: the signed-in user's access token,
 * refreshed first when it has expired, is handed to the callback. A refresh is saved with the
 * session.
 */
public final class AuthenticatedLoadTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String target;
    public final Context context;
    public final Function1<String, Unit> callback;

    /** completion and kind are the coroutine's and the merged lambda case's; the caller passes null and 16. */
    public AuthenticatedLoadTask(String target, Context context, Function1<String, Unit> callback, Continuation<? super Unit> completion, int kind) {
        this.target = target;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        AppSessionController session = AppSessionController.cachedInstance;
        AuthState state = session.getState();
        AuthorizationService service = new AuthorizationService(this.context);
        state.performActionWithFreshTokens(service, (String accessToken, String idToken, AuthorizationException ex) -> {
            service.dispose();
            if (ex != null) {
                return;
            }
            session.saveState();
            this.callback.invoke(accessToken);
        });
        return Unit.INSTANCE;
    }
}
