/*
 * Bundles many small deferred actions into one Runnable. Each instance holds a target object, an
 * argument and an integer code fixed at construction. run() casts the target and argument to the
 * types that code expects and performs one action with them: completing a task source from a
 * Callable, finishing a job, applying pending button layout params, refreshing player seek state,
 * swapping video surfaces, dispatching player events or tagging views. Instances share no state.
 * Any code outside 0 to 19 falls through to the view-tagging branch.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.view.Surface;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouterAccess;
import androidx.work.impl.Processor;
import androidx.work.impl.model.WorkGenerationalId;

import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.button.MaterialButton;

import de.galveno.FussballDE.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import kotlin.NoWhenBranchMatchedException;

public final class CodedRunnable implements Runnable {
    public final Object argument;
    public final int code;
    public final Object target;

    /**
     * The constructor takes the target first and the code last. The target and argument must have
     * the types the chosen code casts to; a mismatch only shows up as a ClassCastException once
     * run() executes.
     */
    public CodedRunnable(Object target, Object argument, int code) {
        this.code = code;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int code = this.code;
        // liveFlag and selection only matter in cases 8 and 10. Case 8 overwrites selection or
        // throws, and case 10 may lower both.
        int liveFlag = 1;
        int selection = 7;
        switch (code) {
            case 0:
                ((EventReceiver) this.target).onEvent((TaskEvent) this.argument);
                return;
            case 1:
                Callable resultSupplier = (Callable) this.target;
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.argument;
                // A value returned by call() completes the task source successfully. Any Exception
                // thrown by call() completes it with that exception instead.
                try {
                    taskCompletionSource.setResult(resultSupplier.call());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            case 2:
                JobService jobInfoSchedulerService = (JobService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                // The false argument tells the job scheduler that the job does not need to be
                // rescheduled.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 3:
                MaterialButton materialButton = (MaterialButton) this.target;
                Runnable runnable = (Runnable) this.argument;
                // The argument action runs before pending layout params are looked up.
                // requestLayout is called whether or not params were pending.
                runnable.run();
                LinearLayout.LayoutParams layoutParams = MaterialButtonLayout.pendingParams(materialButton);
                if (layoutParams != null) {
                    materialButton.setLayoutParams(layoutParams);
                    // Pending params are applied at most once and then cleared together with the
                    // saved width.
                    MaterialButtonLayout.clearPending(materialButton);
                }
                materialButton.requestLayout();
                return;
            case 4:
                RouteSessionManager routeSessionManager = (RouteSessionManager) this.target;
                String routeId = (String) this.argument;
                // The descriptor is sent only when a controller was actually registered under
                // routeId. An unknown id, or a null descriptor, sends nothing to the client.
                if (routeSessionManager.controllers.remove(routeId) != null) {
                    MediaRouteProviderDescriptor routeDescriptor = routeSessionManager.service.getMediaRouteProvider().getDescriptor();
                    if (routeDescriptor != null) {
                        MediaRouterAccess.sendMessage(routeSessionManager.client, 5, 0, 0, routeSessionManager.createDescriptorBundle(routeDescriptor), null);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                ((ResultConsumer) this.target).accept((ArrayList) this.argument);
                return;
            case 6:
                VersionedStore versionedStore = (VersionedStore) this.target;
                IntCallback intCallback = (IntCallback) this.argument;
                int storedValue;
                // The value is read under the store's lock, but the callback runs after the lock
                // is released, so the callback never executes while holding that lock.
                synchronized (versionedStore.lock) {
                    storedValue = versionedStore.value;
                }
                intCallback.onValueChanged(storedValue);
                return;
            case 7:
                ((PremiumFragment) this.target).applyState((PremiumState) this.argument);
                return;
            case 8:
                final PremiumFragment premiumFragment = (PremiumFragment) this.target;
                PremiumEvent matchPredicates = (PremiumEvent) this.argument;
                // getClass() throws NullPointerException for a null fragment before any branch
                // runs.
                premiumFragment.getClass();
                // The runtime type of the event selects the reaction. Any type other than the four
                // handled here throws NoWhenBranchMatchedException.
                if (matchPredicates instanceof PremiumScreenEvent) {
                    MainActivity.instance.premiumChanged = true;
                    // Purchasing needs a login: the login screen is opened (no arguments).
                    LoginFragmentLauncher.open(null);
                    return;
                } else if (matchPredicates instanceof RestoreFoundResult) {
                    String successTitle = premiumFragment.getString(StringIds.premium_restore_success_title);
                    NullChecks.checkResult(successTitle, "getString(...)");
                    String successMessage = premiumFragment.getString(StringIds.premium_restore_success_message);
                    NullChecks.checkResult(successMessage, "getString(...)");
                    premiumFragment.showAlert(successTitle, successMessage);
                    return;
                } else if (matchPredicates instanceof RestoreNothingFoundResult) {
                    String nothingFoundTitle = premiumFragment.getString(StringIds.premium_restore_nothing_found_title);
                    NullChecks.checkResult(nothingFoundTitle, "getString(...)");
                    String nothingFoundMessage = premiumFragment.getString(StringIds.premium_restore_nothing_found_message);
                    NullChecks.checkResult(nothingFoundMessage, "getString(...)");
                    premiumFragment.showAlert(nothingFoundTitle, nothingFoundMessage);
                    return;
                } else if (matchPredicates instanceof PurchaseErrorResult) {
                    PurchaseErrorType purchaseErrorType = ((PurchaseErrorResult) matchPredicates).errorType;
                    // The pending-payment title is used only for PAYMENT_PENDING; every other
                    // error type gets the generic error title.
                    String errorTitle = premiumFragment.getContext().getString(purchaseErrorType == PurchaseErrorType.PAYMENT_PENDING ? StringIds.premium_payment_pending_title : StringIds.premium_error_title);
                    NullChecks.checkResult(errorTitle, "getString(...)");
                    // The message is chosen by the enum ordinal, so reordering PurchaseErrorType
                    // constants changes which text is shown. An ordinal above 8 throws.
                    switch (purchaseErrorType.ordinal()) {
                        case 0:
                            selection = StringIds.premium_error_network;
                            break;
                        case 1:
                            selection = StringIds.premium_error_store_problem;
                            break;
                        case 2:
                            selection = StringIds.premium_error_not_allowed;
                            break;
                        case 3:
                            selection = StringIds.premium_error_purchase_invalid;
                            break;
                        case 4:
                            selection = StringIds.premium_error_missing_receipt;
                            break;
                        case 5:
                            selection = StringIds.premium_error_receipt_in_use;
                            break;
                        case 6:
                            selection = StringIds.premium_error_configuration;
                            break;
                        case 7:
                            selection = StringIds.premium_payment_pending_message;
                            break;
                        case 8:
                            selection = StringIds.premium_error_generic;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    String errorMessage = premiumFragment.getContext().getString(selection);
                    NullChecks.checkResult(errorMessage, "getString(...)");
                    premiumFragment.showAlert(errorTitle, errorMessage);
                    return;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            case 9:
                Processor eventBroadcaster = (Processor) this.target;
                WorkGenerationalId mediaEvent = (WorkGenerationalId) this.argument;
                // The work that was not started is reported as executed and not to be
                // rescheduled: the processor tells its execution listeners while holding its lock.
                // A listener that changes the listener list on the same thread breaks the
                // iteration with ConcurrentModificationException.
                eventBroadcaster.onExecuted(mediaEvent, false);
                return;
            case 10:
                PlayerController playerController = (PlayerController) this.target;
                SeekInfo seekInfo = (SeekInfo) this.argument;
                // With metadata present, the stored seek info is a fixed-duration one built from
                // -9223372036854775807 (Long.MIN_VALUE + 1). durationUs below still comes from the
                // supplied seek info.
                if (playerController.metadata == null) {
                    playerController.seekInfo = seekInfo;
                } else {
                    playerController.seekInfo = new FixedDurationSeekInfo(-9223372036854775807L);
                }
                playerController.durationUs = seekInfo.getDurationUs();
                // isLive stays true only when length is -1 and the duration equals that sentinel;
                // dataType then stays 7. Otherwise dataType becomes 1. Example: length 5000 gives
                // liveFlag 0, isLive false and dataType 1.
                if (playerController.length != -1 || seekInfo.getDurationUs() != -9223372036854775807L) {
                    liveFlag = 0;
                }
                playerController.isLive = liveFlag != 0;
                if (liveFlag == 0) {
                    selection = 1;
                }
                playerController.dataType = selection;
                playerController.listener.onInfoRefreshed(playerController.durationUs, seekInfo.isSeekable(), playerController.isLive);
                // The listener is informed on every refresh. finishPrepare runs only while
                // prepared is still false.
                if (playerController.prepared) {
                    return;
                }
                playerController.finishPrepare();
                return;
            case 11:
                EventUploadTask eventUploadTask = (EventUploadTask) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                // Any exception from building or sending the event is swallowed, so countDown
                // below still runs and a thread waiting on the latch is released.
                try {
                    ProviderHolder providerHolder = eventUploadTask.holder;
                    EventPriority priority = EventPriority.HIGHEST;
                    EventPayload payload = providerHolder.provider.createEvent(priority);
                    EventRecorder.getInstance().sink.send(payload, 1);
                } catch (Exception unused) {
                }
                countDownLatch.countDown();
                return;
            case 12:
                // A font loaded asynchronously is handed to the caller's font callback.
                ((ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) this.argument);
                return;
            case 13:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.argument;
                // The old texture and surface are captured before the fields are overwritten. A
                // null old value, as with the first texture, is simply not released.
                SurfaceTexture previousTexture = sphericalGLSurfaceView.surfaceTexture;
                Surface previousSurface = sphericalGLSurfaceView.surface;
                // The fields are updated before listeners are called, so a listener that reads the
                // view already sees the new surface.
                Surface newSurface = new Surface(surfaceTexture);
                sphericalGLSurfaceView.surfaceTexture = surfaceTexture;
                sphericalGLSurfaceView.surface = newSurface;
                Iterator holders = sphericalGLSurfaceView.videoSurfaceListeners.iterator();
                while (holders.hasNext()) {
                    ((SphericalGLSurfaceView.VideoSurfaceListener) holders.next()).onVideoSurfaceCreated(newSurface);
                }
                if (previousTexture != null) {
                    previousTexture.release();
                }
                if (previousSurface != null) {
                    previousSurface.release();
                    return;
                }
                return;
            case 14:
                androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView media3View = (androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView) this.target;
                SurfaceTexture texture = (SurfaceTexture) this.argument;
                // Same swap as case 13, for the media3 view class.
                SurfaceTexture oldTexture = media3View.surfaceTexture;
                Surface oldSurface = media3View.surface;
                Surface replacementSurface = new Surface(texture);
                media3View.surfaceTexture = texture;
                media3View.surface = replacementSurface;
                Iterator remaining = media3View.videoSurfaceListeners.iterator();
                // Every listener gets the new surface before the old texture and surface are released.
                while (remaining.hasNext()) {
                    ((androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView.VideoSurfaceListener) remaining.next()).onVideoSurfaceCreated(replacementSurface);
                }
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                    return;
                }
                return;
            case 15:
                TrackCallback trackCallback = (TrackCallback) this.target;
                trackCallback.handler.handle((TrackEvent) this.argument, 3);
                return;
            case 16:
                Runnable task = (Runnable) this.target;
                Releasable releasable = (Releasable) this.argument;
                // The finally block releases the argument whether the task returns or throws. A
                // thrown exception still propagates out of run().
                try {
                    task.run();
                    return;
                } finally {
                    releasable.release();
                }
            case 17:
                VideoListenerHolder videoListenerHolder = (VideoListenerHolder) this.target;
                VideoDimensions videoDimensions = (VideoDimensions) this.argument;
                PlayerHolder playerHolder = videoListenerHolder.holder;
                int sdkInt = AndroidVersion.sdkInt;
                PlayerCore playerCore = playerHolder.core;
                // The dimensions are stored on the core first. The analytics dispatcher and then
                // each registered listener, in iteration order, are notified with that same
                // object.
                playerCore.videoDimensions = videoDimensions;
                playerCore.dispatcher.onVideoSizeChanged(videoDimensions);
                Iterator<PlayerListener> videoListeners = playerCore.listeners.iterator();
                while (videoListeners.hasNext()) {
                    PlayerListener next = videoListeners.next();
                    next.onVideoSizeChanged(videoDimensions);
                    int width = videoDimensions.width;
                }
                return;
            case 18:
                PlayerHolder callbackHolder = ((VideoListenerHolder) this.target).holder;
                int apiLevel = AndroidVersion.sdkInt;
                AnalyticsDispatcher dispatcher = callbackHolder.core.dispatcher;
                // Cases 18 and 19 differ only in the event code and factory argument; both stamp
                // the event with a fresh event time from the core's dispatcher.
                dispatcher.dispatch(dispatcher.newEventTime(), 1024, new EventFactory(21));
                return;
            case 19:
                PlayerHolder notifyHolder = ((VideoListenerHolder) this.target).holder;
                int platformLevel = AndroidVersion.sdkInt;
                AnalyticsDispatcher eventDispatcher = notifyHolder.core.dispatcher;
                eventDispatcher.dispatch(eventDispatcher.newEventTime(), 1038, new EventFactory(7));
                return;
            // Reached for every code outside 0 to 19. A tag key of -1 disables its step. With both
            // keys set, each view first gets a timestamp under one key and then has the other
            // key's tag set to null.
            default:
                ViewTagger viewTagger = (ViewTagger) this.target;
                View[] views = (View[]) this.argument;
                if (viewTagger.timestampTagKey != -1) {
                    for (View view : views) {
                        // Each view gets its own System.nanoTime() reading, so timestamps can
                        // differ slightly across the array.
                        view.setTag(viewTagger.timestampTagKey, Long.valueOf(System.nanoTime()));
                    }
                }
                if (viewTagger.clearedTagKey != -1) {
                    for (View taggedView : views) {
                        taggedView.setTag(viewTagger.clearedTagKey, null);
                    }
                }
                return;
        }
    }
}
