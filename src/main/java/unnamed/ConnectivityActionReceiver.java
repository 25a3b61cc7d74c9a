/*
 * Routes each broadcast to one handler chosen by the kind fixed at construction, casting the
 * stored target to the type that handler needs. Network broadcasts become handler messages for the
 * dispatcher object or a network-type code passed to a CounterHolder. Upload and delete status
 * broadcasts become toasts and listener callbacks. Other kinds dismiss a dialog, stop an upload
 * service, refresh, attach, or post fragment-manager work. The target must match its kind's type,
 * because the cast happens on each broadcast rather than in the constructor.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;

import androidx.fragment.app.FragmentManager;

import com.squareup.picasso.DispatcherAccess;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.MediaUploadIntentService;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * BroadcastReceiver whose behavior is selected by {@code kind}; {@code target} is the object it acts on.
 */
public final class ConnectivityActionReceiver extends BroadcastReceiver {
    /**
     * Set once and never changed, so one instance has exactly one behaviour for as long as it is
     * registered.
     */
    public final int kind;
    /**
     * Held as Object and cast per kind in onReceive: SpanLayoutHelper for 0, the object given to
     * DispatcherAccess.handler for 1, DismissibleDialog for 2, MediaUploadIntentService for 3,
     * CounterHolder for 4, ProfileImageManager for 5, RefreshHandler for 6, FragmentManager
     * otherwise.
     */
    public final Object target;

    /**
     * Parameter order is target first, then kind; no check ties the kind to the target's type.
     */
    public ConnectivityActionReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0: {
                ((SpanLayoutHelper) target).onAttach();
                return;
            }
            case 1: {
                handleNetworkChange(context, intent);
                return;
            }
            case 2: {
                handleScreenOff(intent);
                return;
            }
            case 3: {
                handleUploadServiceStop();
                return;
            }
            case 4: {
                handleNetworkTypeChange(context);
                return;
            }
            case 5: {
                handleUploadStatus(intent);
                return;
            }
            case 6: {
                RefreshHandler refreshHandler = (RefreshHandler) target;
                refreshHandler.refresh();
                return;
            }
            // Every kind outside 0 to 6 lands here; the fragment manager's pending work is posted
            // so it runs on its host's handler thread, not in onReceive.
            default: {
                FragmentManager host = (FragmentManager) target;
                Handler handler = host.getHost().getHandler();
                Runnable task = new DispatchRunnable(host, 11);
                handler.post(task);
                return;
            }
        }
    }

    /**
     * Null intents are ignored. An airplane-mode broadcast without a state extra is dropped; with
     * one, message 10 is sent with arg1 set to 1 for true or 0 for false. A connectivity broadcast
     * sends message 9 carrying the active NetworkInfo, which is null when no network is active.
     * Any other action does nothing.
     */
    private void handleNetworkChange(Context context, Intent intent) {
        Object monitor = target;
        if (intent != null) {
            String action = intent.getAction();
            if ("android.intent.action.AIRPLANE_MODE".equals(action)) {
                if (intent.hasExtra("state")) {
                    boolean state = intent.getBooleanExtra("state", false);
                    int value = state ? 1 : 0;
                    Handler handler = DispatcherAccess.handler(monitor);
                    handler.sendMessage(handler.obtainMessage(10, value, 0));
                }
            } else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                StringBuilder internalBuf = DispatcherAccess.keyBuilder();
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
                NetworkInfo info = cm.getActiveNetworkInfo();
                Handler handler = DispatcherAccess.handler(monitor);
                handler.sendMessage(handler.obtainMessage(9, info));
            }
        }
    }

    /**
     * Any other action is ignored, so the dialog closes only when the screen turns off.
     */
    private void handleScreenOff(Intent intent) {
        if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
            ((DismissibleDialog) target).dismiss();
        }
    }

    /**
     * Sets the cancelled flag and asks the service to stop for its recorded start id, both while
     * holding the monitor of the flag object read on entry; stopSelf with an id stops the service
     * only if that id is its latest start.
     */
    private void handleUploadServiceStop() {
        MediaUploadIntentService service = (MediaUploadIntentService) target;
        synchronized (service.cancelledFlag) {
            service.cancelledFlag = Boolean.TRUE;
            service.stopSelf(service.startId);
        }
    }

    /**
     * Works out the coarse code first. Only on SDK 29 and up with code 5 is the telephony path
     * tried, and when it succeeds the code is not dispatched directly. On older SDKs, for any
     * other code, or if telephony throws a RuntimeException, the code goes straight to
     * CounterHolder.dispatchValue.
     */
    private void handleNetworkTypeChange(Context context) {
        CounterHolder observer = (CounterHolder) target;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
        int networkType = getNetworkType(cm);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29 && networkType == 5) {
            // Let the phone state listener report the refined type instead
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                NetworkTypePhoneStateListener listener = new NetworkTypePhoneStateListener(observer);
                if (sdkInt < 31) {
                    telephonyManager.listen(listener, 1);
                } else {
                    telephonyManager.listen(listener, 1048576);
                }
                // Mask 0 unregisters the listener right after registering it, and the return keeps
                // dispatchValue from also running on this path.
                telephonyManager.listen(listener, 0);
                return;
            } catch (RuntimeException e) {
            }
        }
        CounterHolder.dispatchValue(observer, networkType);
    }

    /**
     * Maps the active network to the observer's network type code.
     */
    private static int getNetworkType(ConnectivityManager cm) {
        // Returns 0 when there is no manager or reading the network is refused, and 1 when nothing
        // is connected. Otherwise the code comes from the network type: types 0, 4 and 5 fall
        // through to the subtype switch, type 1 returns 2 at once, and an unlisted type such as 7
        // returns 8.
        if (cm == null) {
            return 0;
        }
        NetworkInfo info;
        try {
            info = cm.getActiveNetworkInfo();
        } catch (SecurityException e) {
            return 0;
        }
        if (info == null || !info.isConnected()) {
            return 1;
        }
        switch (info.getType()) {
            case 0:
            case 4:
            case 5:
                break;
            case 1:
                return 2;
            case 6:
                return 5;
            case 9:
                return 7;
            default:
                return 8;
        }
        // For example, type 0 with subtype 13 yields 5, the only code that triggers the telephony
        // path. Subtype 18 yields 2, the same code as type 1. An unlisted subtype such as 16
        // yields 6.
        switch (info.getSubtype()) {
            case 1:
            case 2:
                return 3;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 14:
            case 15:
            case 17:
                return 4;
            case 13:
                return 5;
            case 18:
                return 2;
            case 20:
                // Subtype 20 gives 9 only on SDK 29 and up; earlier SDKs get 0, the same code as a
                // missing manager.
                return Build.VERSION.SDK_INT >= 29 ? 9 : 0;
            default:
                return 6;
        }
    }

    /**
     * Compares the BROADCAST_UPLOAD_STATUS extra against each status string in turn, and an
     * unknown status does nothing. Each branch shows a toast on MainActivity.instance. The
     * finished and delete-success branches first call every listener in primary with the secondary
     * Uri and tertiary ImageTarget, passing 1 for an upload and 2 for a delete.
     */
    private void handleUploadStatus(Intent intent) {
        ProfileImageManager buf = (ProfileImageManager) target;
        ArrayList listeners = (ArrayList) buf.primary;
        intent.getStringExtra("BROADCAST_UPLOAD_STATUS");
        if (intent.getStringExtra("BROADCAST_UPLOAD_STATUS").equals("BROADCAST_UPLOAD_RUNNING")) {
            MainActivity activity = MainActivity.instance;
            ToastUtils.show(StringIds.photo_upload_started, activity);
        } else if (intent.getStringExtra("BROADCAST_UPLOAD_STATUS").equals("BROADCAST_UPLOAD_FINISHED")) {
            Iterator iterator = listeners.iterator();
            while (iterator.hasNext()) {
                ImagePickedListener callback = (ImagePickedListener) iterator.next();
                callback.onImagePicked((Uri) buf.secondary, (ImageTarget) buf.tertiary, 1);
            }
            MainActivity activity = MainActivity.instance;
            ToastUtils.show(StringIds.photo_upload_success, activity);
        } else if (intent.getStringExtra("BROADCAST_UPLOAD_STATUS").equals("BROADCAST_UPLOAD_FAILED")) {
            int uploadStatus = intent.getIntExtra("BROADCAST_ERROR_CODE", 4);
            // Codes 1, 2 and 3 pick their matching message. Any other code, including the default
            // of 4 when the extra is missing, picks image_upload_ec_4; for example, code 7 shows
            // the ec_4 text.
            int errMs = uploadStatus != 1 ? (uploadStatus != 2 ? (uploadStatus != 3 ? StringIds.image_upload_ec_4 : StringIds.image_upload_ec_3) : StringIds.image_upload_ec_2) : StringIds.image_upload_ec_1;
            MainActivity activity = MainActivity.instance;
            ToastUtils.show(errMs, activity);
        } else if (intent.getStringExtra("BROADCAST_UPLOAD_STATUS").equals("BROADCAST_DELETE_SUCCESS")) {
            Iterator iterator = listeners.iterator();
            while (iterator.hasNext()) {
                ImagePickedListener callback = (ImagePickedListener) iterator.next();
                callback.onImagePicked((Uri) buf.secondary, (ImageTarget) buf.tertiary, 2);
            }
            MainActivity activity = MainActivity.instance;
            ToastUtils.show(StringIds.photo_delete_success, activity);
        } else if (intent.getStringExtra("BROADCAST_UPLOAD_STATUS").equals("BROADCAST_DELETE_RUNNING")) {
            MainActivity activity = MainActivity.instance;
            ToastUtils.show(StringIds.delete_upload_started, activity);
        } else if (intent.getStringExtra("BROADCAST_UPLOAD_STATUS").equals("BROADCAST_DELETE_ERROR")) {
            MainActivity activity = MainActivity.instance;
            ToastUtils.show(StringIds.photo_delete_error, activity);
        }
    }

    /**
     * Fixes kind 1, so the receiver always takes the handleNetworkChange path; target is Picasso's
     * dispatcher.
     */
    public ConnectivityActionReceiver(Object target) {
        this.kind = 1;
        this.target = target;
    }
}
