/*
 * Routes a single-argument callback to one of many small actions, chosen by the integer variant
 * fixed at construction. target holds what each action needs and is cast to the type that variant
 * expects, so a mismatched pair fails only when invoke runs. Most branches perform a side effect
 * and return UnitValue.INSTANCE; variants 8 and 16 return a Boolean, 17 a new FileEntry and 18 the
 * updated view collection. Many branches first reject a null argument through
 * NullChecks.checkParameter.
 */
package unnamed;

import android.view.View;

import com.amplitude.android.plugins.AndroidLifecyclePlugin;
import com.amplitude.core.platform.Plugin;
import com.google.common.util.concurrent.ListenableFuture;
import com.usercentrics.sdk.ui.secondLayer.component.footer.UCSecondLayerFooter;

import java.io.File;
import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

public final class CallbackRouter extends LambdaBase implements Action1 {
    public final int variant;
    public final Object target;

    /**
     * The scope argument is not stored; this constructor always selects variant 12, which runs the
     * pending action's callback.
     */
    public CallbackRouter(FileScope scope, PendingAction action) {
        super(1);
        this.variant = 12;
        this.target = action;
    }

    /**
     * Values 0 to 24 select an explicit branch; any other value reaches the default, which
     * forwards the argument to target as an Action1.
     */
    public CallbackRouter(Object target, int variant) {
        super(1);
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Keeps the first AndroidLifecyclePlugin seen; later ones leave the field
                // unchanged because it is no longer null.
                Plugin plugin = (Plugin) obj;
                NullChecks.checkParameter(plugin, "plugin");
                PluginHolder pluginHolder = (PluginHolder) this.target;
                if (pluginHolder.lifecyclePlugin == null && (plugin instanceof AndroidLifecyclePlugin)) {
                    pluginHolder.lifecyclePlugin = plugin;
                }
                return UnitValue.INSTANCE;
            case 1:
                Throwable requestError = (Throwable) obj;
                NullChecks.checkParameter(requestError, "it");
                ((RequestHandler) this.target).logger.error("Request failed", requestError);
                return UnitValue.INSTANCE;
            case 2:
                Throwable failure = (Throwable) obj;
                NullChecks.checkParameter(failure, "it");
                ((ErrorCallback) this.target).invoke(failure);
                return UnitValue.INSTANCE;
            case 3:
                StateSnapshot snapshot = (StateSnapshot) obj;
                NullChecks.checkParameter(snapshot, "it");
                ((StateHolder) this.target).current = snapshot;
                return UnitValue.INSTANCE;
            case 4:
                String value = (String) obj;
                NullChecks.checkParameter(value, "it");
                SessionTracker tracker = ((SessionPlugin) this.target).tracker;
                StorageProvider storage = (StorageProvider) tracker.storage;
                KeyValueStore preferences = storage.preferences;
                StorageKeys[] storageKeys = StorageKeys.$VALUES;
                // A missing or unparsable stored timestamp leaves timestamp null, so the request
                // is sent without the daily check.
                String storedTimestamp = preferences.getString("session_timestamp", null);
                Long timestamp = null;
                if (storedTimestamp != null) {
                    try {
                        timestamp = Long.parseLong(storedTimestamp);
                    } catch (Throwable ignored) {
                    }
                }
                if (timestamp != null) {
                    DateValue storedDay = new DateValue(timestamp.longValue()).startOfDay();
                    // TimeUnit.DAYS.convert truncates, so an elapsed 86,399,999 ms counts as 0
                    // days and returns early, while 86,400,000 ms counts as 1 and proceeds.
                    long elapsed = new DateValue().startOfDay().millis() - storedDay.millis();
                    // At most one update per day
                    if (((int) TimeUnit.DAYS.convert(elapsed, TimeUnit.MILLISECONDS)) < 1) {
                        return UnitValue.INSTANCE;
                    }
                }
                // The same now value goes to the callback and is saved afterwards, so the next
                // call measures from the moment this request was queued.
                long now = new DateValue().millis();
                tracker.requests.enqueue(value, new SessionCallback(tracker, now, value));
                KeyValueStore timestampStore = storage.preferences;
                storageKeys = StorageKeys.$VALUES;
                timestampStore.putString("session_timestamp", String.valueOf(now));
                return UnitValue.INSTANCE;
            case 5:
                String debugMsg = (String) obj;
                NullChecks.checkParameter(debugMsg, "debugMsg");
                ((LogForwarder) this.target).logger.debug(debugMsg, null);
                return UnitValue.INSTANCE;
            case 6:
                TrackingOptions options = (TrackingOptions) obj;
                NullChecks.checkParameter(options, "$this$$receiver");
                TrackingConfig config = (TrackingConfig) this.target;
                Set trackedEvents = new LinkedHashSet<>();
                if (options.sessions) {
                    trackedEvents.add(AutoTrackedEvent.SESSIONS);
                }
                if (options.appLifecycles) {
                    trackedEvents.add(AutoTrackedEvent.APP_LIFECYCLES);
                }
                if (options.deepLinks) {
                    trackedEvents.add(AutoTrackedEvent.DEEP_LINKS);
                }
                if (options.screenViews) {
                    trackedEvents.add(AutoTrackedEvent.SCREEN_VIEWS);
                }
                config.trackedEvents = trackedEvents;
                return UnitValue.INSTANCE;
            case 7:
                Throwable cause = (Throwable) obj;
                DiskStore store = (DiskStore) this.target;
                SynchronizedLazy connection = store.connection;
                // A null cause skips the error state but still reaches the close step, and
                // getValue is called only when the lazy value is already initialized.
                if (cause != null) {
                    store.state.update(new ErrorState(cause));
                }
                if (connection.isInitialized()) {
                    ((StorageConnection) connection.getValue()).close();
                }
                return UnitValue.INSTANCE;
            case 8:
                Map.Entry entry = (Map.Entry) obj;
                NullChecks.checkParameter(entry, "entry");
                Collection names = (Collection) this.target;
                // The result is whether the entry's view has a transition name found among the
                // target names.
                View view = (View) entry.getValue();
                WeakHashMap viewMap = ViewTagHolder.viewMap;
                return ListUtils2.contains(names, view.getTransitionName());
            case 9:
                NullChecks.checkParameter((IOException) obj, "it");
                JournalCache cache = (JournalCache) this.target;
                byte[] emptyBytes = ByteArrays.EMPTY;
                // The IOException itself is not kept; only the flag records that a journal error
                // happened.
                cache.hasJournalErrors = true;
                return UnitValue.INSTANCE;
            case 10:
                Throwable jobError = (Throwable) obj;
                CancellableJob job = (CancellableJob) this.target;
                // Only a CancellationException is passed on; any other error, or null, cancels the
                // job with a null cause.
                if (!(jobError instanceof CancellationException)) {
                    jobError = null;
                }
                job.cancel((CancellationException) jobError);
                return UnitValue.INSTANCE;
            case 11:
                SyncManager syncManager = (SyncManager) this.target;
                // Sends the upload command only for true; false does nothing.
                if (((Boolean) obj).booleanValue()) {
                    syncManager.dispatcher.send("#!upload");
                }
                return UnitValue.INSTANCE;
            case 12:
                Throwable completionCause = (Throwable) obj;
                PendingAction pendingAction = (PendingAction) this.target;
                // The completion cause is ignored; an exception from the callback goes to
                // CoroutineUtils.handleException instead of out of invoke.
                try {
                    ((MultiCaseLambda) pendingAction.callback).invoke();
                } catch (Throwable callbackError) {
                    CoroutineUtils.handleException(callbackError);
                }
                return UnitValue.INSTANCE;
            case 13:
                String text = (String) obj;
                // After the null check the text is forwarded unchanged to another router held in
                // target.
                NullChecks.checkParameter(text, "it");
                ((CallbackRouter) this.target).invoke(text);
                return UnitValue.INSTANCE;
            case 14:
                Throwable throwable = (Throwable) obj;
                NullChecks.checkParameter(throwable, "it");
                ((DispatchingLambda) this.target).invoke(throwable);
                return UnitValue.INSTANCE;
            case 15:
                Throwable futureError = (Throwable) obj;
                ((ListenableFuture) this.target).cancel(false);
                return UnitValue.INSTANCE;
            case 16:
                // Identity comparison, not equals, so only the very same plugin instance matches.
                return Boolean.valueOf(((Plugin) obj) == ((Plugin) this.target));
            case 17:
                File file = (File) obj;
                NullChecks.checkParameter(file, "it");
                return new FileEntry(((FileScope) this.target).fileSystem(), file);
            case 18:
                ArrayList views = (ArrayList) obj;
                NullChecks.checkParameter(views, "mViews");
                // Adds every view to the collector's own collection and returns that same
                // collection.
                AbstractCollection collected = ((ViewCollector) this.target).views;
                collected.addAll(views);
                return collected;
            case 19:
                NullChecks.checkParameter((String) obj, "it");
                ((ConsentLambda) this.target).invoke();
                return UnitValue.INSTANCE;
            case 20:
                List disclosures = (List) obj;
                NullChecks.checkParameter(disclosures, "disclosures");
                DialogView.bindDisclosures((DialogView) this.target, disclosures);
                return UnitValue.INSTANCE;
            case 21:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ((ConsentHandler) this.target).toggleState = Boolean.valueOf(booleanValue);
                EventType eventType = booleanValue ? EventType.CCPA_TOGGLES_ON : EventType.CCPA_TOGGLES_OFF;
                EventTracker eventTracker = TrackerRegistry.tracker;
                (eventTracker == null ? new DataStoreSerializer(27) : eventTracker).track(eventType);
                return UnitValue.INSTANCE;
            case 22:
                List sdks = (List) obj;
                NullChecks.checkParameter(sdks, "sdks");
                DialogViewTwo.bindSdks((DialogViewTwo) this.target, sdks);
                return UnitValue.INSTANCE;
            case 23:
                boolean checked = ((Boolean) obj).booleanValue();
                FooterViewModel viewModel = ((UCSecondLayerFooter) this.target).Q;
                // The footer's view model must be set before the checkbox changes; otherwise the
                // branch ends in throwUninitialized.
                if (viewModel == null) {
                    NullChecks.throwUninitialized("viewModel");
                    throw null;
                }
                viewModel.state.selected = checked;
                return UnitValue.INSTANCE;
            case 24:
                LayerUpdate update = (LayerUpdate) obj;
                NullChecks.checkParameter(update, "it");
                DialogController controller = (DialogController) this.target;
                LayerData layerData = update.data;
                // Content and labels are replaced first so a state held in pendingState renders
                // with the new data; with no pending state nothing is rendered here.
                controller.content = layerData.content;
                controller.labels = layerData.labels;
                DialogState pendingState = controller.pendingState;
                if (pendingState != null) {
                    controller.render(pendingState);
                }
                return UnitValue.INSTANCE;
            default:
                // Variant 25 and any other unlisted value land here.
                LayerUpdate viewData = (LayerUpdate) obj;
                NullChecks.checkParameter(viewData, "viewData");
                ((Action1) this.target).invoke(viewData);
                return UnitValue.INSTANCE;
        }
    }
}
