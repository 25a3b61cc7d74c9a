package unnamed;

import android.os.Bundle;
import android.os.ResultReceiver;

import de.galveno.egmmobil.lib.network.ServiceManager;
import de.galveno.egmmobil.lib.network.services.LivetickerEventQueueService;

/**
 * Starts the sending of the queued liveticker events off the caller's thread; the queue service
 * answers the given receiver.
 */
public final class QueueThread extends Thread {
    public final ServiceManager manager;
    public final ResultReceiver callback;

    public QueueThread(ServiceManager manager, ResultReceiver callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        Bundle extras = new Bundle();
        extras.putParcelable("callback", callback);
        manager.startService(LivetickerEventQueueService.class, extras);
    }
}
