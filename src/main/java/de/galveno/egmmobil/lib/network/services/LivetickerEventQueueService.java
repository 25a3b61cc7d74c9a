/*
 * Sends queued liveticker events to the server inside a BaseService request and updates the local
 * queue from each reply, in the same way as the WorkManager job. onHandleIntent lets the base
 * class prepare the request and checks the network and the ticker token. It then posts the events
 * in queue order through the adapter from createDefaultAdapter. Accepted events are removed and
 * stored, with a 9001 callback each; rejected ones stay queued with an error text; other request
 * errors leave them as they are. A 401 or 403 clears the stored session state and stops the loop,
 * but events sent before that still trigger the change notification.
 */
package de.galveno.egmmobil.lib.network.services;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.ResultReceiver;
import android.text.TextUtils;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.data.util.ObservableType;
import de.galveno.egmmobil.lib.interfaces.RestDefaultAdapter;
import de.galveno.egmmobil.lib.vo.BasicResponse;
import de.galveno.egmmobil.lib.vo.LivetickerEventVo;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

import unnamed.QueuedEvent;
import unnamed.StringUtils;
import unnamed.PersistenceStore;
import unnamed.AppSessionController;
import unnamed.StringRes;

public class LivetickerEventQueueService extends BaseService {

    public LivetickerEventQueueService() {
        super("LivetickerEventQueueService");
    }

    /**
     * Reports true to BaseService, as the other liveticker services do.
     */
    @Override
    public final boolean usesCurrentMinuteEndpoint() {
        return true;
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        // Runs first; this.callback and this.extras are read only after it.
        super.onHandleIntent(intent);
        ResultReceiver callback = this.callback;
        Context appContext = getApplicationContext();
        PersistenceStore persistence = PersistenceFacadeFactory.getInstance(appContext);

        // When offline or without a ticker token, nothing is sent, no callback fires and the queue
        // is kept.
        if(!StringUtils.isNetworkAvailable(appContext) || !persistence.isTokenForTicker()) {
            return;
        }

        List<QueuedEvent> events = persistence.loadLivetickerEventsFromQueue();
        if(events.size() == 0){
            return;
        }

        boolean eventSent = false;

        RestDefaultAdapter adapter = createDefaultAdapter();

        for(QueuedEvent queuedEvent : events){
            try {
                LivetickerEventVo event = queuedEvent.event;
                // The delay is the whole seconds since enqueue, so 61 900 ms gives 61; it is
                // skipped when createdAt is 0.
                if (queuedEvent.createdAt != 0) {
                    event.setSentDelaySeconds((int) ((System.currentTimeMillis() - queuedEvent.createdAt) / 1000));
                }
                BasicResponse<LivetickerEventVo> response = adapter.postLivetickerEvents(queuedEvent.livetickerId, event);
                if (response != null) {
                    eventSent = true;
                    // A rejected event stays queued, with the server's messages joined by newlines
                    // as its error, or with the resource text filled with the state number when
                    // there are no messages.
                    if (response.getState() != 0) {
                        String errorMessage = getString(StringRes.errorQueueEventUndefined, response.getState() + ""); // default error message, overwritten if server provides message
                        if (response.getMessages() != null) {
                            errorMessage = TextUtils.join("\n", response.getMessages());
                        }
                        queuedEvent.errorDescription = errorMessage;
                        persistence.updateLivetickerEventInQueue(queuedEvent, false);
                    } else {
                        persistence.deleteLivetickerEventFromQueue(queuedEvent.id, false);
                        LivetickerEventVo livetickerEvent = response.getContent();
                        if (livetickerEvent != null) {
                            persistence.saveLivetickerEvent(livetickerEvent);
                            // 9001 is sent once for each accepted event whose reply carries
                            // content, so three accepted events in one run can fire it three
                            // times.
                            callback.send(9001, null);
                        }
                    }
                }
            } catch (RetrofitError e) {
                Response response = e.getResponse();
                if(response != null){
                    int status = response.getStatus();
                    if((status == 401) || (status == 403)) {
                        // not authorized: drop the stored auth state and stop sending
                        AppSessionController sessionController = AppSessionController.cachedInstance;
                        if (sessionController == null) {
                            throw new IllegalStateException("DFBAuthApi was not initialized");
                        }
                        synchronized (sessionController.tertiary) {
                            SharedPreferences preferences = (SharedPreferences) sessionController.secondary;
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.remove("stateJson");
                            editor.apply();
                            sessionController.setState(null);
                        }
                        // Unlike the job's return, break still lets the notification below run if
                        // an earlier event got a reply.
                        break;
                    }
                }
            }
        }

        if(eventSent) {
            persistence.sendNotification(ObservableType.LIVETICKER_EVENTS);
        }
    }
}
