/*
 * Packs many small deferred tasks into one Runnable. kind, fixed at construction, picks the branch
 * of run, and target holds the one object that branch casts and acts on. The bandwidth constructor
 * fixes kind 5 and stores the sample that branch sends; the message constructor fixes kind 18.
 * Each call to run performs one branch and returns, though the frame-animation and drag-settle
 * branches schedule further work. A target whose type does not match its kind fails with
 * ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;

import androidx.collection.SimpleArrayMap;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.listitem.ListItemLayout;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.revenuecat.purchases.amazon.AmazonBilling;
import com.revenuecat.purchases.common.Dispatcher;

import de.galveno.FussballDE.global.views.LiveMinuteTextView;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.prebid.mobile.LogUtil;
import org.prebid.mobile.api.exceptions.AdException;
import org.prebid.mobile.rendering.loading.CreativeFactory;
import org.prebid.mobile.rendering.models.HTMLCreative;
import org.prebid.mobile.rendering.models.TrackingEvent;
import org.prebid.mobile.rendering.utils.helpers.AdvertisingIdManager;

public final class StubRunnable implements Runnable {
    /**
     * Selects the branch of run. Values 0 to 28 have their own case; any other value reaches the
     * default branch.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and acts on. Its required type depends on kind, and case
     * 25 checks it for null before use.
     */
    public final Object target;
    /** The bandwidth sample case 5 reports: load time in ms, bytes loaded and bitrate estimate. */
    public long loadTimeMs, bytesLoaded, bitrateEstimate;

    /**
     * Generic form, where the caller chooses kind. The bandwidth fields stay zero unless the
     * bandwidth constructor is used, so kind 5 built here reports a zero sample.
     */
    public StubRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * This constructor always sets kind 5. The sample's values are kept for case 5, which hands
     * them to the listeners with the event.
     */
    public StubRunnable(BandwidthEventSource target, int loadTimeMs, long bytesLoaded, long bitrateEstimate) {
        this.kind = 5;
        this.target = target;
        this.loadTimeMs = loadTimeMs;
        this.bytesLoaded = bytesLoaded;
        this.bitrateEstimate = bitrateEstimate;
    }

    /**
     * Wraps a queued message for delivery on the thread that runs this. The dispatcher argument is
     * not stored, and kind 18 makes run deliver the message and then mark it processed.
     */
    public StubRunnable(MessageDispatcher ignored, QueuedMessage operation) {
        this(operation, 18);
    }

    /**
     * Loads the emoji font for kind 20. It fetches the font, turns it into a Typeface plus a
     * memory-mapped file, builds the metadata repository from both and hands it to the load
     * callback. Any Throwable along the way goes to the callback's onFailed instead, and both
     * paths end with cleanUp.
     */
    private void buildEmojiTypeface() {
        FontMetadataLoader compat = (FontMetadataLoader) target;
        // Returns early when no callback is registered, so no font work is done. The check is made
        // under the same lock that guards the callback everywhere else.
        synchronized (compat.lock) {
            if (compat.loadCallback == null) {
                return;
            }
        }
        try {
            FontsContractCompat.FontInfo fetchResult = compat.fetchFont();
            int resultCode = fetchResult.getResultCode();
            if (resultCode == 2) {
                // only synchronizes on the lock, nothing is done while holding it
                synchronized (compat.lock) {
                }
            }
            // Any result code other than 0 aborts. The exception is caught below and reaches
            // onFailed; for example, code 1 yields the message "fetchFonts result is not OK. (1)".
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            EmojiMetadataRepo metadataRepo;
            try {
                // The trace sections nest. This outer one, closed in the last finally, wraps
                // typeface creation and repository creation, and each of those has its own inner
                // section closed in its own finally. The sections therefore stay balanced even
                // when a step throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                FontsContractHelper fontsContractCompat = compat.fontProvider;
                Context context = compat.context;
                // getClass throws NullPointerException when the provider is null, so a missing
                // provider fails here and is reported through onFailed.
                fontsContractCompat.getClass();
                FontsContractCompat.FontInfo[] fontFamilyResult = new FontsContractCompat.FontInfo[]{fetchResult};
                Trace.beginSection("TypefaceCompat.createFromFontInfo");
                Typeface typeface;
                try {
                    typeface = TypefaceCompat.createFromFontInfo(context, null, fontFamilyResult, 0);
                } finally {
                    Trace.endSection();
                }
                // Maps the font file at the fetched URI into memory. A null buffer or a null
                // typeface becomes an exception, so the failure path reports it rather than
                // building a repository from missing data.
                MappedByteBuffer byteBuffer = (MappedByteBuffer) TypefaceCompatUtil.mmap(compat.context, null, fetchResult.getUri());
                if (byteBuffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadataRepo = new EmojiMetadataRepo(typeface, byteBuffer);
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The callback is read afresh under the lock before delivery. If it is null at this
            // point, the built repository is not delivered, but cleanUp still runs.
            synchronized (compat.lock) {
                EmojiLoadCallback emojiCompatInitCallback = compat.loadCallback;
                if (emojiCompatInitCallback != null) {
                    emojiCompatInitCallback.onLoaded(metadataRepo);
                }
            }
            compat.cleanUp();
        } catch (Throwable resultThrowable) {
            synchronized (compat.lock) {
                EmojiLoadCallback emojiCompatInitCallback = compat.loadCallback;
                if (emojiCompatInitCallback != null) {
                    emojiCompatInitCallback.onFailed(resultThrowable);
                }
            }
            compat.cleanUp();
        }
    }

    @Override
    public void run() {
        // Each case performs one action and returns, so no case falls through into the next.
        switch (kind) {
            // Recreates the activity unless it is already finishing. From API 28 up this is the
            // platform recreate. Below that, a reflective relaunch is tried with a
            // LifecycleTracker registered around it, and any failure ends in the plain recreate.
            case 0: {
                Activity activity = (Activity) target;
                if (!activity.isFinishing()) {
                    boolean forceDestroyGetIntentField = false;
                    Handler mainHandler = ActivityRecreateSupport.mainHandler;
                    Method attachGetIntentField = ActivityRecreateSupport.relaunchMethod;
                    int apiLevel = Build.VERSION.SDK_INT;
                    if (apiLevel >= 28) {
                        activity.recreate();
                    } else {
                        // Parsed as (API 26 or 27 with no relaunch method) or (neither stop method
                        // present); either case takes the plain recreate. On API 25 with a stop
                        // method present, for example, the reflective path is tried.
                        if ((apiLevel == 26 || apiLevel == 27) && attachGetIntentField == null || !(ActivityRecreateSupport.performStopMethod != null || ActivityRecreateSupport.performStopLegacyMethod != null)) {
                            activity.recreate();
                        } else {
                            try {
                                // Both reflected values must be non-null to continue. If either is
                                // null, or any reflective call throws, control falls through to
                                // the plain recreate at the end.
                                Object mResultsTmp = ActivityRecreateSupport.tokenField.get(activity);
                                if (mResultsTmp != null) {
                                    Object mPendingResults = ActivityRecreateSupport.activityThreadField.get(activity);
                                    if (mPendingResults != null) {
                                        Application app = activity.getApplication();
                                        LifecycleTracker callbacks = new LifecycleTracker(activity);
                                        // The tracker is registered before the relaunch starts.
                                        // The first posted runnable gets the tracker and the token
                                        // value read above.
                                        app.registerActivityLifecycleCallbacks(callbacks);
                                        mainHandler.post(new DispatchRunnable2(callbacks, mResultsTmp, 2));
                                        // On API 26 and 27 the relaunch goes through the reflected
                                        // method, with the token and fixed false or null
                                        // arguments; other levels below 28 call recreate.
                                        if (apiLevel == 26 || apiLevel == 27) {
                                            forceDestroyGetIntentField = true;
                                        }
                                        if (forceDestroyGetIntentField) {
                                            try {
                                                Boolean booleanFalse = false;
                                                attachGetIntentField.invoke(mPendingResults, mResultsTmp, null, null, 0, booleanFalse, null, null, booleanFalse, booleanFalse);
                                            } finally {
                                                // This finally posts the DispatchRunnable2 carrying
                                                // the application and tracker even when the relaunch
                                                // throws. The throw then reaches the outer catch,
                                                // and a plain recreate follows.
                                                mainHandler.post(new DispatchRunnable2(app, callbacks, 3));
                                            }
                                        } else {
                                            try {
                                                activity.recreate();
                                            } finally {
                                                mainHandler.post(new DispatchRunnable2(app, callbacks, 3));
                                            }
                                        }
                                        // After a successful relaunch, returning here skips the
                                        // fallback recreate below.
                                        return;
                                    }
                                }
                            } catch (Throwable ignored) {
                                // falls back to a plain recreate below
                            }
                            activity.recreate();
                        }
                    }
                }
                return;
            }
            // Timeout for the advertising id fetch. A task that has not finished is logged at
            // level 3 and cancelled with interruption allowed, and the manager's static field is
            // set to null. A finished task is left alone.
            case 1: {
                AsyncTask task = (AdvertisingIdManager.FetchTask) target;
                if (task.getStatus() != AsyncTask.Status.FINISHED) {
                    String message = "Canceling advertising id fetching due to timeout.";
                    LogUtil.d(3, "AdvertisingIdManager", message);
                    task.cancel(true);
                    AdvertisingIdManager.b = null;
                }
                return;
            }
            case 2: {
                AmazonBilling amazonBilling = (AmazonBilling) target;
                amazonBilling.startConnection();
                return;
            }
            // Releases the collector's listener group. Each entry is marked released, and if it
            // has a pending event, that event's built flags go to its listener. The set is then
            // emptied and the group marked released. Iterating a CopyOnWriteArraySet walks a
            // snapshot, so entries added during delivery are not visited and are removed by the
            // clear.
            case 3: {
                ListenerGroup flushEvents = ((AnalyticsCollector) target).listeners;
                Iterator eventQueue = ((CopyOnWriteArraySet) flushEvents.entries).iterator();
                while (eventQueue.hasNext()) {
                    ListenerEntry eventEntry = (ListenerEntry) eventQueue.next();
                    ListenerInvoker listener = (ListenerInvoker) flushEvents.invoker;
                    eventEntry.released = true;
                    if (eventEntry.pending) {
                        listener.invoke(eventEntry.listener, eventEntry.flags.build());
                    }
                }
                ((CopyOnWriteArraySet) flushEvents.entries).clear();
                flushEvents.released = true;
                return;
            }
            // Runs one frame of the spring animations. Each live animation whose start delay has
            // passed is stepped by the time since its last frame, clamped to its range and ended
            // once at rest. Nulled slots are then pruned, and another frame is requested while any
            // animation remains.
            case 4: {
                // The scheduler is reached through the target's provider owner, not through the
                // target itself.
                FrameAnimationScheduler fadeRunnable = ((FrameAnimationScheduler) ((FrameAnimationScheduler) target).provider.owner);
                long currentFrameMs = SystemClock.uptimeMillis();
                ArrayList<PhysicsAnimation> dynamicAnimations = fadeRunnable.animations;
                long nextFrameMs = SystemClock.uptimeMillis();
                for (int i2 = 0; i2 < dynamicAnimations.size(); i2++) {
                    PhysicsAnimation animation = dynamicAnimations.get(i2);
                    if (animation != null) {
                        SimpleArrayMap pendingAnimations = fadeRunnable.delayedStartTimes;
                        Long startDelay = (Long) pendingAnimations.get(animation);
                        // With no stored start time, the animation is not delayed. A start time
                        // already passed is removed so it is not checked again. A start time still
                        // in the future skips the animation this frame.
                        if (startDelay == null) {
                            // no pending delay
                        } else if (startDelay.longValue() < nextFrameMs) {
                            pendingAnimations.remove(animation);
                        } else {
                            continue;
                        }
                        long lastFrameMs = animation.lastFrameTime;
                        // A zero last-frame time marks the first frame. That frame only records
                        // the time and pushes the current value, so the first real step has a
                        // measured interval.
                        if (lastFrameMs == 0L) {
                            animation.lastFrameTime = currentFrameMs;
                            animation.setAnimationValue(animation.value);
                        } else {
                            animation.lastFrameTime = currentFrameMs;
                            float scaleFactor = PhysicsAnimation.scheduler().durationScale;
                            // The elapsed time is divided by the global duration scale; for
                            // example, 16 ms at scale 0.5 becomes 32 ms. A scale of 0 gives
                            // Integer.MAX_VALUE instead of dividing by zero.
                            final long elapsedFrameMs = scaleFactor == 0.0f ? Integer.MAX_VALUE : (long) ((currentFrameMs - lastFrameMs) / scaleFactor);
                            boolean isAtEquilibrium = false;
                            // An end request first applies any pending final position, then snaps
                            // the value to the final position with zero velocity and ends the
                            // animation this frame.
                            if (animation.endRequested) {
                                float nextStart = animation.pendingFinalPosition;
                                // Float.MAX_VALUE marks that no new final position is pending; it
                                // is reset to that value once the new position is applied.
                                if (nextStart != Float.MAX_VALUE) {
                                    SpringModel spring = animation.spring;
                                    spring.finalPosition = nextStart;
                                    animation.pendingFinalPosition = Float.MAX_VALUE;
                                }
                                animation.value = (float) animation.spring.finalPosition;
                                animation.velocity = 0.0f;
                                animation.endRequested = false;
                                isAtEquilibrium = true;
                            } else {
                                if (animation.pendingFinalPosition != Float.MAX_VALUE) {
                                    // With a new final position pending, the step is split in two
                                    // halves. The first half moves towards the old target; the
                                    // target is then switched, and the second half continues from
                                    // the intermediate state. A 32 ms frame becomes two 16 ms
                                    // updates.
                                    MotionState nextState = animation.spring.updateValues(animation.value, animation.velocity, elapsedFrameMs / 2L);
                                    SpringModel spring = animation.spring;
                                    float nextStart = animation.pendingFinalPosition;
                                    spring.finalPosition = nextStart;
                                    animation.pendingFinalPosition = Float.MAX_VALUE;
                                    SpringModel spring2 = animation.spring;
                                    float val = nextState.value;
                                    double val2 = nextState.velocity;
                                    MotionState nextState2 = spring2.updateValues(val, val2, elapsedFrameMs / 2L);
                                    animation.value = nextState2.value;
                                    animation.velocity = nextState2.velocity;
                                } else {
                                    MotionState nextState = animation.spring.updateValues(animation.value, animation.velocity, elapsedFrameMs);
                                    animation.value = nextState.value;
                                    animation.velocity = nextState.velocity;
                                }
                                // Clamps to the range from minValue to maxValue before the rest
                                // test, so a value that overshoots the range is tested at the
                                // boundary.
                                float temp = Math.max(animation.value, animation.minValue);
                                animation.value = temp;
                                float temp2 = Math.min(temp, animation.maxValue);
                                animation.value = temp2;
                                float predVelo2 = animation.velocity;
                                SpringModel spring = animation.spring;
                                spring.getClass();
                                // Counts as at rest only when both the speed and the distance to
                                // the final position are under the spring's thresholds. The value
                                // is then snapped exactly onto the final position.
                                if (Math.abs(predVelo2) < spring.velocityThreshold && Math.abs(temp2 - (float) spring.finalPosition) < spring.valueThreshold) {
                                    animation.value = (float) animation.spring.finalPosition;
                                    animation.velocity = 0.0f;
                                    isAtEquilibrium = true;
                                }
                            }
                            // Clamps again on every path, including the end-request path, before
                            // the value is published.
                            float val = Math.min(animation.value, animation.maxValue);
                            animation.value = val;
                            float val2 = Math.max(animation.value, animation.minValue);
                            animation.value = val2;
                            animation.setAnimationValue(animation.value);
                            // The animation ends only after setAnimationValue, so the resting
                            // value is applied before it finishes.
                            if (isAtEquilibrium) {
                                animation.endAnimation(false);
                            }
                        }
                    }
                }
                // Removal of nulled slots waits until the stepping loop is done, so indices stay
                // stable during the frame. The walk runs backwards so each removal does not shift
                // entries still to visit.
                if (fadeRunnable.listDirty) {
                    for (int j = dynamicAnimations.size() - 1; j >= 0; j--) {
                        if (dynamicAnimations.get(j) == null) {
                            dynamicAnimations.remove(j);
                        }
                    }
                    if (dynamicAnimations.size() == 0) {
                        // On API 33 and up, once no animations remain, the duration-scale listener
                        // is unregistered and its holder slot is set to null.
                        if (Build.VERSION.SDK_INT >= 33) {
                            ApiClient durationScaleReceiver = fadeRunnable.scaleListenerHolder;
                            ValueAnimator.DurationScaleChangeListener durationScale = (ValueAnimator.DurationScaleChangeListener) durationScaleReceiver.primary;
                            ValueAnimator.unregisterDurationScaleChangeListener(durationScale);
                            durationScaleReceiver.primary = null;
                        }
                    }
                    fadeRunnable.listDirty = false;
                }
                // The next frame is scheduled only while animations remain, by wrapping the stored
                // frame runnable in a frame callback on the held Choreographer. An empty list lets
                // the frame loop stop.
                if (dynamicAnimations.size() > 0) {
                    ChoreographerHolder choreographerWrapper = fadeRunnable.choreographerHolder;
                    StubRunnable frameRunnable = fadeRunnable.frameRunnable;
                    ((Choreographer) choreographerWrapper.primary).postFrameCallback(new FrameCallbackAdapter(frameRunnable));
                }
                return;
            }
            case 5: {
                BandwidthEventSource interceptedEvent = (BandwidthEventSource) target;
                AnalyticsCollector listeners = interceptedEvent.collector;
                PeriodQueueTracker paintInfo = listeners.periodQueue;
                MediaPeriodKey interceptedEventEventTime = null;
                // Uses the last (loading) period of the queue as the event time source, or null
                // when the queue is empty.
                if (!((ImmutableList) paintInfo.periods).isEmpty()) {
                    interceptedEventEventTime = (MediaPeriodKey) Iterables.getLast((ImmutableList) paintInfo.periods);
                }
                // Sends event 1006 with an EventFactory that carries the stored load time, byte
                // count and bitrate estimate.
                listeners.sendEvent(listeners.eventTime(interceptedEventEventTime), 1006, new EventFactory(10, loadTimeMs, bytesLoaded, bitrateEstimate));
                return;
            }
            case 6:
                ((CarouselLayoutManager) target).refreshKeylineState();
                return;
            case 7:
                ((SearchFieldController) target).refresh(true);
                return;
            case 8: {
                // Runs the stored action at most once. The field is cleared after the run, so
                // running this again does nothing.
                OneShotAction forcedScrollStartTime = (OneShotAction) target;
                if (forcedScrollStartTime.action != null) {
                    forcedScrollStartTime.action.run();
                    forcedScrollStartTime.action = null;
                }
                return;
            }
            case 9: {
                DeferredAction currentTimelineChangeReason = (DeferredAction) target;
                currentTimelineChangeReason.execute();
                return;
            }
            // Reads the current settings from the target under its ReentrantLock and wraps them in
            // a new holder. It then calls k with the settings and a y built from the target and
            // holder, after the lock has been released. Any Throwable from these steps is captured
            // for the reporting block below.
            case 10: {
                com.lorvemex.android.sdk.b adFinder = (com.lorvemex.android.sdk.b) target;
                Throwable taskResult = null;
                ReentrantLock lock = adFinder.a_2;
                try {
                    com.lorvemex.android.sdk.z settings;
                    com.lorvemex.android.sdk.b.Holder sessionController;
                    lock.lock();
                    try {
                        com.lorvemex.android.sdk.b.Holder config = adFinder.c;
                        sessionController = new com.lorvemex.android.sdk.b.Holder(settings = config.a);
                    } finally {
                        lock.unlock();
                    }
                    adFinder.k(settings, new com.lorvemex.android.sdk.y(adFinder, sessionController));
                } catch (Throwable throwable) {
                    taskResult = throwable;
                    try {
                        taskResult.toString();
                    } catch (Throwable ignored) {
                    }
                }
                if (taskResult != null) {
                    // failures while reporting are ignored
                    try {
                        com.lorvemex.android.sdk.z settings;
                        lock.lock();
                        try {
                            settings = adFinder.c.a;
                        } finally {
                            lock.unlock();
                        }
                        taskResult.getLocalizedMessage();
                        // The settings are re-read under the lock. The captured throwable, these
                        // settings and the static m go to k.a, and a non-null ScanEvent result is
                        // passed on to a.d.
                        ScanEvent scanResultInspector = com.lorvemex.android.sdk.k.a(taskResult, settings, com.lorvemex.android.sdk.b.m);
                        if (scanResultInspector != null) {
                            com.lorvemex.android.sdk.a.d(scanResultInspector, settings);
                        }
                    } catch (Throwable ignored) {
                    }
                }
                return;
            }
            // Timeout handler. Unless the factory's TimeoutState is already FINISHED, it is set to
            // EXPIRED and an AdException for the creative factory timeout is passed to d.a.
            case 11: {
                CreativeFactory creativeFactory = (CreativeFactory) target;
                if (creativeFactory.g != CreativeFactory.TimeoutState.FINISHED) {
                    creativeFactory.g = CreativeFactory.TimeoutState.EXPIRED;
                    AdException adException = new AdException("SDK internal error", "Creative factory Timeout");
                    creativeFactory.d.a(adException);
                }
                return;
            }
            case 12: {
                Ref.ObjectRef sdkWrapper = (Ref.ObjectRef) target;
                // checkNotNullParameter throws when the shared reference itself is null. A set
                // reference with a null element simply does nothing.
                Intrinsics.checkNotNullParameter(sdkWrapper, "$seekCancelLambda");
                Function0 cancelLambda = (Function0) sdkWrapper.element;
                if (cancelLambda != null) {
                    cancelLambda.invoke();
                }
                return;
            }
            case 13: {
                ArrayList entries = (ArrayList) target;
                BatchNotifier.notifyEntries(4, entries);
                return;
            }
            case 14: {
                // Calls dispatch on each entry's listener in list order, passing the host itself.
                // The entries list must not change structurally while listeners run, because an
                // ArrayList iterator is fail-fast.
                ListenerHost fragmentHost = (ListenerHost) target;
                Iterator<FragmentListenerEntry> it = ((ArrayList<FragmentListenerEntry>) fragmentHost.entries).iterator();
                while (it.hasNext()) {
                    FragmentListenerEntry entry = it.next();
                    entry.listener.dispatch(fragmentHost);
                }
                return;
            }
            case 15: {
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) target;
                defaultTimeBar.stopScrubbing(false);
                return;
            }
            case 16:
                Dispatcher.rethrow((Throwable) target);
                return;
            case 17: {
                // Reads the popup state once and uses that value for both setPopupShowing and the
                // stored flag, so the two always match.
                DropdownIconController profileController = (DropdownIconController) target;
                boolean popupShowing = profileController.autoCompleteView.isPopupShowing();
                profileController.setPopupShowing(popupShowing);
                profileController.popupShowing = popupShowing;
                return;
            }
            case 18: {
                QueuedMessage message = (QueuedMessage) target;
                try {
                    // synchronizes with the sending thread before delivery
                    synchronized (message) {
                    }
                    try {
                        // markProcessed(true) runs in a finally, so the message counts as
                        // processed even when the handler throws. A PlaybackFailure is logged and
                        // rethrown wrapped in a RuntimeException; other throwables propagate
                        // unchanged.
                        message.target.handleMessage(message.type, message.payload);
                    } finally {
                        message.markProcessed(true);
                    }
                } catch (PlaybackFailure e) {
                    Logging.error("Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
                return;
            }
            // Reloads both media lists. They are emptied, their add flags cleared and the items
            // rebuilt. The removals are then announced to the adapter, and each list is reloaded.
            // Any Exception in these steps is caught and ignored.
            case 19: {
                MatchMediaAdapter mediaAdapter = (MatchMediaAdapter) target;
                ArrayList images = mediaAdapter.images;
                try {
                    ArrayList videos = mediaAdapter.videos;
                    int oldImagesSize = images.size();
                    int oldVideosSize = videos.size();
                    images.clear();
                    videos.clear();
                    mediaAdapter.canAddImages = false;
                    mediaAdapter.canAddVideos = false;
                    mediaAdapter.rebuildItems();
                    // The second notice uses positions as they stand after the first removal: the
                    // videos stood before the last row (add-video) of the rebuilt list.
                    mediaAdapter.notifyItemRangeRemoved(1, oldImagesSize);
                    mediaAdapter.notifyItemRangeRemoved(mediaAdapter.getItemCount() - 1, oldVideosSize);
                    // Each reload asks for at least as many items as were shown before, with 12 as
                    // the floor: 20 old images request 20, and 5 old videos request 12.
                    int imageMinimumLimit = oldImagesSize > 12 ? oldImagesSize : 12;
                    mediaAdapter.loadMedia(1, imageMinimumLimit);
                    int videoMinimumLimit = oldVideosSize > 12 ? oldVideosSize : 12;
                    mediaAdapter.loadMedia(2, videoMinimumLimit);
                } catch (Exception ignored) {
                }
                return;
            }
            case 20:
                buildEmojiTypeface();
                return;
            case 21: {
                // Runs each listener in turn on this thread. A listener that throws stops the
                // remaining ones from running.
                BackStackListeners manager = (BackStackListeners) target;
                Iterator<Runnable> it = manager.listeners.iterator();
                while (it.hasNext()) {
                    it.next().run();
                }
                return;
            }
            case 22:
                ((PendingUpdate) target).apply();
                return;
            case 23: {
                HTMLCreative interactionLogger = (HTMLCreative) target;
                interactionLogger.creativeModel.trackDisplayAdEvent(TrackingEvent.Events.CLICK);
                return;
            }
            // Continues a drag settle one step per post. While the drag helper still has settling
            // to do, the settle runnable is posted again. When settling ends and the layout's drag
            // state is 2, the stored left and top are applied.
            case 24: {
                ListItemSettleState settle = (ListItemSettleState) target;
                // posted is cleared first and set again only when the runnable is reposted, so at
                // most one post is outstanding at a time.
                settle.posted = false;
                ListItemLayout listItemLayout = (ListItemLayout) settle.layout;
                ViewDragHelper viewDragHelper = listItemLayout.dragHelper;
                if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                    int tempLeft = settle.left;
                    int tempTop = settle.top;
                    settle.left = tempLeft;
                    settle.top = tempTop;
                    if (!settle.posted) {
                        listItemLayout.post((StubRunnable) settle.runnable);
                        settle.posted = true;
                    }
                } else if (listItemLayout.dragState == 2) {
                    listItemLayout.applyPosition(settle.left, settle.top);
                }
                return;
            }
            case 25: {
                CompletionTarget fragment = (CompletionTarget) target;
                // A null target does nothing; otherwise the target is completed with null.
                if (fragment != null) {
                    fragment.complete(null);
                }
                return;
            }
            case 26: {
                LiveMinuteTextView liveMinuteTextView = (LiveMinuteTextView) target;
                liveMinuteTextView.refreshTextContinually();
                return;
            }
            case 27: {
                MaterialButton materialButton = (MaterialButton) target;
                materialButton.requestLayout();
                return;
            }
            case 28: {
                TabStripWidget viewPagerTabStripWidget = (TabStripWidget) target;
                viewPagerTabStripWidget.pendingScrollIndex = -1;
                return;
            }
            // Any kind not listed above, including negative values and values from 29 up, lands
            // here, and its target must be a video player controller, which is resumed.
            default: {
                PortraitModeVideoPlayerController portraitModeVideoPlayerController = (PortraitModeVideoPlayerController) target;
                portraitModeVideoPlayerController.resume();
            }
        }
    }
}
