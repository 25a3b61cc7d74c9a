// Stand-in for the push SDK's token sync task (Firebase Cloud Messaging is itself a stand-in
// here, see README "Stand-ins (stubs/)"): the context it runs in, whether the device is online,
// and the sync itself, which fetches the device token again. ConnectivityReceiver waits for a
// connection on its behalf and then runs it.
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.messaging.FirebaseMessaging;

public final class PushSession implements Runnable {
    public final Context context;

    public PushSession(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    @Override
    public void run() {
        FirebaseMessaging.getInstance().getToken();
    }
}
