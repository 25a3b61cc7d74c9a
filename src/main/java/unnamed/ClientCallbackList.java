/*
 * Tracks the callbacks of a Room MultiInstanceInvalidationService. When a client's process dies,
 * it removes that client from the service's client names, using the registration cookie as the
 * key.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class ClientCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public ClientCallbackList(MultiInstanceInvalidationService multiInstanceInvalidationService) {
        super();
        this.service = multiInstanceInvalidationService;
    }

    @Override
    public final void onCallbackDied(IInterface callback, Object cookie) {
        // The cookie must be the Integer given at registration; a cookie of any other type throws
        // ClassCastException.
        this.service.getClientNames$room_runtime_release().remove((Integer) cookie);
    }
}
