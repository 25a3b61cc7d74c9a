/*
 * A Runnable that holds up to four untyped arguments whose meaning depends on kind; run casts them
 * and takes one of six branches. Kind 0 schedules a transport event on a registered backend, kinds
 * 1 and 2 forward a batch to a listener, kind 3 performs a deferred ad expand, kind 4 cancels and
 * reschedules work, and any other kind writes session metadata to files. Callers must pass the
 * arguments in the order and types the chosen branch casts to, or run fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.impl.WorkDatabase;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import org.prebid.mobile.LogUtil;
import org.prebid.mobile.rendering.models.internal.MraidVariableContainer;
import org.prebid.mobile.rendering.mraid.methods.MraidExpand;
import org.prebid.mobile.rendering.views.webview.mraid.BaseJSInterface;

public final class DeferredTask implements Runnable {

    /**
     * Chooses the branch in run; the casts there show what each argument slot must hold.
     */
    public final int kind;

    public final Object primary;

    public final Object secondary;

    public final Object tertiary;

    public final Object quaternary;

    /**
     * Arguments are stored as given; none are checked until run.
     */
    public DeferredTask(Object primary, Object secondary, Object tertiary, Object quaternary, int i) {
        this.kind = i;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        Object first = this.primary;
        Object second = this.secondary;
        Object third = this.tertiary;
        Object fourth = this.quaternary;
        switch (kind) {
            case 0: {
                // Kind 0: the argument order is scheduler, payload, completion callback, event.
                EventScheduler scheduler = (EventScheduler) first;
                EventPayload payload = (EventPayload) second;
                String name = payload.backendName;
                ScheduleCallback callback = (ScheduleCallback) third;
                TransportEvent event = (TransportEvent) fourth;
                // getClass throws if the scheduler is null, before the static logger is read.
                scheduler.getClass();
                Logger logger = EventScheduler.LOGGER;

                try {

                    RegisteredBackend backend = scheduler.backendRegistry.get(name);
                    // An unknown backend name is reported to the callback as an
                    // IllegalArgumentException rather than thrown.
                    if (backend == null) {
                        StringBuilder messageBuilder = new StringBuilder();
                        messageBuilder.append("Transport backend '");
                        messageBuilder.append(name);
                        messageBuilder.append("' is not registered");
                        String message = messageBuilder.toString();
                        logger.warning(message);
                        callback.onComplete(new IllegalArgumentException(message));
                    } else {
                        // The backend decorates the event, which is then queued as a ScheduleTask
                        // of kind 1; the callback receives null once enqueue returns.
                        TransportEvent decorated = ((BackendDecorator) backend).decorate(event);
                        WorkQueue workQueue = scheduler.workQueue;
                        ScheduleTask task = new ScheduleTask(scheduler, payload, decorated, 1);
                        ((EventQueue) workQueue).enqueue(task);
                        callback.onComplete(null);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onComplete(e);
                }
                return;
            }
            // Kinds 1 and 2 make the same call; they differ only in whether the items are cast to
            // ArrayList or to any Collection.
            case 1: {
                RequestOwner owner1 = (RequestOwner) first;
                BatchListener listener1 = (BatchListener) second;
                BatchRequest request1 = (BatchRequest) third;
                ArrayList items1 = (ArrayList) fourth;
                listener1.onBatch(owner1, request1, items1);
                return;
            }
            case 2: {
                RequestOwner owner2 = (RequestOwner) first;
                BatchListener listener2 = (BatchListener) second;
                BatchRequest request2 = (BatchRequest) third;
                Collection items2 = (Collection) fourth;
                listener2.onBatch(owner2, request2, items2);
                return;
            }
            case 3: {
                MraidExpand expand = (MraidExpand) first;
                String url = (String) second;
                Context context = (Context) third;
                CompletionCallback completionCallback = (CompletionCallback) fourth;
                BaseJSInterface jsInterface = expand.b;

                try {
                    MraidVariableContainer container = jsInterface.g;
                    String state = container.c;
                    // The expand proceeds only when the state string is non-empty and is not
                    // loading, hidden or expanded; any other state is logged at level 3 and
                    // skipped.
                    if (!TextUtils.isEmpty(state) && !state.equals("loading") && !state.equals("hidden") && !state.equals("expanded")) {
                        jsInterface.l = expand.a.getLayoutParams();
                        // When url is null, the container keeps the value it already held.
                        if (url != null) {
                            container.a = url;
                        }

                        expand.a(context, completionCallback);
                    } else {
                        LogUtil.d(3, "MraidExpand", "handleExpand: Skipping. Wrong container state: " + state);
                    }
                } catch (Exception e) {
                    LogHelper.logError(e, new StringBuilder("Expand failed: "), "MraidExpand");
                }
                return;
            }
            case 4: {
                // Kind 4: every scheduler first cancels the work with the event's id, and then the
                // whole list is passed to schedule together with the configuration and database.
                List schedulers = (List) first;
                MediaEvent mediaEvent = (MediaEvent) second;
                WorkConfiguration configuration = (WorkConfiguration) third;
                WorkDatabase workDatabase = (WorkDatabase) fourth;

                for (WorkScheduler scheduler : (List<WorkScheduler>) schedulers) {
                    scheduler.cancel(mediaEvent.id);
                }

                SchedulerDispatcher.schedule(configuration, workDatabase, schedulers);
                return;
            }
            default: {
                // Default kind writes metadata for sessionId: the user id only if one is set, keys
                // only when the map is non-empty, and rollouts only when the list is non-empty.
                SessionMetadata metadata = (SessionMetadata) first;
                String sessionId = (String) second;
                Map keys = (Map) third;
                List rollouts = (List) fourth;
                SessionMetadataStore store = (SessionMetadataStore) metadata.store;
                AtomicMarkableReference userIdRef = (AtomicMarkableReference) metadata.userIdRef;
                if ((String) userIdRef.getReference() != null) {
                    store.writeUserId(sessionId, (String) userIdRef.getReference());
                }

                if (!keys.isEmpty()) {
                    store.writeKeys(sessionId, keys, false);
                }

                if (!rollouts.isEmpty()) {
                    File file = store.fileStore.getSessionFile(sessionId, "rollouts-state");
                    if (rollouts.isEmpty()) {
                        SessionMetadataStore.deleteWithMessage(file, "Rollout state is empty for session: " + sessionId);
                    } else {
                        BufferedWriter writer = null;

                        try {
                            // Rollouts are serialized and written as UTF-8 to the session's
                            // rollouts-state file; if serializing or writing fails, the file is
                            // deleted, and the writer is closed in every case.
                            String serialized = SessionMetadataStore.serializeRollouts(rollouts);
                            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), SessionMetadataStore.UTF_8));
                            writer.write(serialized);
                            writer.flush();
                        } catch (Exception e) {
                            SessionMetadataStore.safeDelete(file);
                        } finally {
                            LoginFragmentLauncher.closeQuietly(writer);
                        }
                    }
                }
                return;
            }
        }
    }

}
