package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Hands an intent to the app's messaging service (the one that answers
 * com.google.firebase.MESSAGING_EVENT in this package).
 */
public final class ServiceHelper {
    public final Context context;

    public ServiceHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public Task sendIntent(Intent intent) {
        Intent service = new Intent(intent);
        service.setAction("com.google.firebase.MESSAGING_EVENT");
        service.setPackage(context.getPackageName());
        context.startService(service);
        return Tasks.forResult(null);
    }
}
