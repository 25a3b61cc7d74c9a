package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Callable;

/**
 * Starts the app's messaging service with an intent (kind 0) and answers the result code: -1
 * started, 404 no such service, 403 not allowed, 402 not allowed now (the app is in the
 * background on Android O and later).
 */
public final class IntentCall implements Callable<Integer> {
    public final Context context;
    public final Intent intent;
    public final int kind;

    public IntentCall(Context context, Intent intent, int kind) {
        this.context = context;
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public Integer call() {
        Intent service = new Intent(intent);
        service.setAction("com.google.firebase.MESSAGING_EVENT");
        service.setPackage(context.getPackageName());
        try {
            ComponentName started = context.startService(service);
            return started == null ? 404 : -1;
        } catch (SecurityException e) {
            return 403;
        } catch (IllegalStateException e) {
            return 402;
        }
    }
}
