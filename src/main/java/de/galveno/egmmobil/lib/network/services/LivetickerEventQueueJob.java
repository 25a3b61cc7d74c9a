/*
 * Sends queued liveticker events to the server as a WorkManager background task and updates the
 * local queue from each reply. doWork checks the network and the ticker token, then loads the
 * queue from the persistence store. It builds its own Retrofit adapter over an OkHttp client and
 * posts the events one by one in queue order. Accepted events leave the queue and the server's
 * copy is stored; rejected ones stay queued with an error text; other request errors leave them
 * untouched. A 401 or 403 clears the stored session state and ends the run at once, before any
 * change notification.
 */
package de.galveno.egmmobil.lib.network.services;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.squareup.okhttp.OkHttpClient;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.data.util.ObservableType;
import de.galveno.egmmobil.lib.interfaces.RestDefaultAdapter;
import de.galveno.egmmobil.lib.vo.BasicResponse;
import de.galveno.egmmobil.lib.vo.LivetickerEventVo;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.OkClient;
import retrofit.client.Response;

import unnamed.ApiRequestInterceptor;
import unnamed.QueuedEvent;
import unnamed.StringUtils;
import unnamed.ServiceConfiguration;
import unnamed.PersistenceStore;
import unnamed.AppSessionController;
import unnamed.StringRes;

public class LivetickerEventQueueJob extends Worker {
    /**
     * Holds the constructor's context, which is used only to load the error-message string
     * resource; all other lookups go through getApplicationContext().
     */
    public final Context context;

    public LivetickerEventQueueJob(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @Override
    public final Result doWork(){
        Context appContext = getApplicationContext();
        PersistenceStore persistence = PersistenceFacadeFactory.getInstance(appContext);

        // Result.failure() is final for this work request, so being offline or having no ticker
        // token means this request is not retried and the queue stays as it is.
        if(!StringUtils.isNetworkAvailable(appContext) || !persistence.isTokenForTicker()) {
            return Result.failure();
        }

        List<QueuedEvent> events = persistence.loadLivetickerEventsFromQueue();
        // An empty queue also reports failure, not success.
        if(events.size() == 0){
            return Result.failure();
        }

        boolean eventSent = false;
        // Both maps stay empty and are handed as they are to ApiRequestInterceptor.
        HashMap<String, String> headers = new HashMap<>();
        HashMap<String, String> queryParams = new HashMap<>();
        ServiceConfiguration configuration = ServiceConfiguration.getInstance();
        RestAdapter.Builder builder = new RestAdapter.Builder().setEndpoint(configuration.apiUrl);
        OkHttpClient client = new OkHttpClient();
        // The client allows 15 s to connect and 30 s to read. A timeout arrives as a RetrofitError
        // with no response, so the event stays queued.
        client.setConnectTimeout(15000L, TimeUnit.MILLISECONDS);
        client.setReadTimeout(30000L, TimeUnit.MILLISECONDS);
        RestDefaultAdapter adapter = builder.setClient(new OkClient(client))
                .setRequestInterceptor(new ApiRequestInterceptor(appContext, queryParams, headers, true))
                .build()
                .create(RestDefaultAdapter.class);

        for(QueuedEvent queuedEvent : events){
            try {
                LivetickerEventVo event = queuedEvent.event;
                // A createdAt of 0 means no enqueue time is known, so no delay is set. Otherwise
                // the delay is the whole seconds since enqueue, truncated: an event queued 12 500
                // ms ago gets 12.
                if (queuedEvent.createdAt != 0) {
                    event.setSentDelaySeconds((int) ((System.currentTimeMillis() - queuedEvent.createdAt) / 1000));
                }
                BasicResponse<LivetickerEventVo> response = adapter.postLivetickerEvents(queuedEvent.livetickerId, event);
                if (response != null) {
                    // Any parsed reply, accepted or rejected, counts as sent and triggers the
                    // single notification after the loop.
                    eventSent = true;
                    // A non-zero state is a rejection and the event stays queued with
                    // errorDescription set. For example, state 3 with two server messages gives
                    // those messages joined by a newline; state 3 with no messages gives the
                    // resource text filled with "3".
                    if (response.getState() != 0) {
                        String errorMessage = this.context.getString(StringRes.errorQueueEventUndefined, response.getState() + ""); // default error message, overwritten if server provides message
                        if (response.getMessages() != null) {
                            errorMessage = TextUtils.join("\n", response.getMessages());
                        }
                        queuedEvent.errorDescription = errorMessage;
                        persistence.updateLivetickerEventInQueue(queuedEvent, false);
                    } else {
                        // State 0 means accepted: the event is removed from the queue, then the
                        // server's returned copy is stored if there is one.
                        persistence.deleteLivetickerEventFromQueue(queuedEvent.id, false);
                        LivetickerEventVo livetickerEvent = response.getContent();
                        if (livetickerEvent != null) {
                            persistence.saveLivetickerEvent(livetickerEvent);
                        }
                    }
                }
            } catch (RetrofitError e) {
                // Other statuses, and errors without a response, are swallowed so the loop goes on
                // to the next event and leaves this one queued unchanged.
                Response response = e.getResponse();
                if(response != null){
                    int status = response.getStatus();
                    if((status == 401) || (status == 403)) {
                        // not authorized: drop the stored auth state and stop
                        AppSessionController sessionController = AppSessionController.cachedInstance;
                        if (sessionController == null) {
                            throw new IllegalStateException("DFBAuthApi was not initialized");
                        }
                        // Removing the stored stateJson and clearing the in-memory state under the
                        // controller's lock keeps the two in step for any thread that takes the
                        // same lock.
                        synchronized (sessionController.tertiary) {
                            SharedPreferences preferences = (SharedPreferences) sessionController.secondary;
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.remove("stateJson");
                            editor.apply();
                            sessionController.setState(null);
                        }
                        // Returns without trying the remaining events and without the change
                        // notification, even when earlier events got replies.
                        return Result.failure();
                    }
                }
            }
        }

        // Observers of LIVETICKER_EVENTS are notified once per run, not once per event.
        if(eventSent) {
            persistence.sendNotification(ObservableType.LIVETICKER_EVENTS);
        }

        return Result.success();
    }
}
