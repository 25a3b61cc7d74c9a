/*
 * Runs one of many small deferred tasks against a single target object, with taskId choosing the
 * task, so one Runnable class can be posted to handlers or queues for unrelated views and stores.
 * Each case casts target to the type it expects, so a taskId paired with the wrong target fails
 * with ClassCastException. Some cases schedule more instances: case 4 reposts itself to loop, and
 * the default case submits a case-26 instance for the same ActionTask to that task's queue. The
 * second constructor does not store its key and always selects case 25.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.revenuecat.purchases.simulatedstore.SimulatedStoreBillingWrapper;
import com.usercentrics.sdk.ui.components.UCButton;
import com.usercentrics.sdk.ui.components.UCControllerId;
import com.usercentrics.sdk.ui.components.UCToggle;
import com.usercentrics.sdk.ui.components.cards.UCCard;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import org.prebid.mobile.LogUtil;
import org.prebid.mobile.rendering.listeners.WebViewDelegate;
import org.prebid.mobile.rendering.models.AbstractCreative;
import org.prebid.mobile.rendering.models.HTMLCreative;
import org.prebid.mobile.rendering.mraid.methods.MraidResize;
import org.prebid.mobile.rendering.views.webview.PrebidWebViewBase;
import org.prebid.mobile.rendering.views.webview.WebViewBase;

public final class SwitchRunnable2 implements Runnable
    {

        /**
         * taskId picks the case in run, and target is cast there to the type that case needs.
         */
        public final int taskId; public final Object target;

        public SwitchRunnable2(Object target, int taskId)
        {
            this.taskId = taskId;
            this.target = target;
        }

        public SwitchRunnable2(String key, WebViewBase webView) {
            taskId = 25;
            target = webView;
        }


        @Override
        public void run()
        {
            switch (this.taskId)
            {
                case 0:
                    // closeView is cast to View, and only an ImageView gets its image replaced;
                    // any other view is left unchanged.
                    View view = (View) ((MraidResize) target).closeView;
                    if (view instanceof ImageView) {
                        ((ImageView) view).setImageResource(17170445); // android.R.color.transparent
                    }
                    return;
                case 1:

                    FrameHost bridge = (FrameHost) target;
                    // Nothing happens when no callback is set; otherwise both frames are passed
                    // with the flag set to true.
                    FrameCallback callback = ((FrameCallback) bridge.frameCallback);
                    if (callback != null) {
                        callback.onFramesReady((ContentFrame)(FrameLayout) bridge.contentFrame, (FrameLayout) bridge.containerFrame, true);
                    }
                    return;
                case 2:

                    PrebidWebViewBase webView = (PrebidWebViewBase) target;
                    // A failure during expansion is logged with its stack trace under the view's
                    // log tag instead of propagating out of run.
                    try {
                        webView.initMraidExpanded();
                    } catch (Exception exception) {
                        String tag = webView.logTag;
                        LogUtil.b(tag, "initMraidExpanded failed: " + Log.getStackTraceString(exception));
                    }
                    return;
                case 3:

                    AppLifecycleTracker reference = (AppLifecycleTracker) target;
                    LifecycleRegistry registry = reference.registry;
                    // ON_PAUSE is sent only when resumedCount is 0, and ON_STOP only when
                    // startedCount is 0 and a pause has been sent. Example: resumedCount 0 and
                    // startedCount 1 send ON_PAUSE only, while both at 0 send ON_PAUSE then
                    // ON_STOP. pauseSent may already be true from an earlier run, so ON_STOP can
                    // follow without a new pause.
                    if (reference.resumedCount == 0) {
                        reference.pauseSent = true;
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    }
                    if (reference.startedCount == 0 && reference.pauseSent) {
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                        reference.stopSent = true;
                        return;
                    }
                    return;
                case 4:

                    ProductCarouselView host = (ProductCarouselView) target;
                    // Reposts itself every 5000 ms (5 s) while autoscroll is enabled. Clearing it
                    // ends the loop at the next tick, without a further page change.
                    if (host.getAutoscrollEnabled()) {
                        host.advance();
                        host.getMyHandler().postDelayed(new SwitchRunnable2(host, 4), 5000L);
                        return;
                    }
                    return;
                case 5:
                    ((EditText) target).requestFocus();
                    return;
                case 6:

                    PreferenceQueue trackerSet = (PreferenceQueue) target;
                    // The queue's monitor is held during the join, so code that locks the same
                    // deque cannot change it meanwhile. Every entry, including the last, is
                    // followed by the separator: entries a and b with separator ; are stored as
                    // a;b;.
                    synchronized (((ArrayDeque) trackerSet.queue))
                    {

                        SharedPreferences.Editor editor = ((SharedPreferences) trackerSet.preferences).edit();
                        String key = ((String)trackerSet.key);
                        StringBuilder sb = new StringBuilder();
                        for (String entry : ((ArrayDeque<String>) trackerSet.queue)) {
                            sb.append(entry);
                            sb.append(((String) trackerSet.separator));
                        }
                        // apply queues the write to storage without waiting for it to finish.
                        editor.putString(key, sb.toString()).apply();
                    }
                    return;
                case 7:
                    SideSheetSettleState settleState = (SideSheetSettleState) target;
                    // pending is cleared first. While the drag helper is still settling, settleTo
                    // runs again with the same target state; otherwise the target state is set
                    // only while the sheet is settling (2).
                    settleState.pending = false;
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settleState.behavior;
                    ViewDragHelper dragHelper = settleState.dragHelper;
                    if (dragHelper != null && dragHelper.continueSettling(true)) {
                        settleState.settleTo(settleState.targetState);
                        return;
                    } else if (sideSheetBehavior.getState() == 2) {
                        sideSheetBehavior.setState(settleState.targetState);
                        return;
                    } else {
                        return;
                    }

                case 8:
                    ((SimulatedStoreBillingWrapper) target).startConnection();
                    return;
                case 9:
                    SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) target;
                    Surface surface = sphericalGLSurfaceView.surface;
                    if (surface != null) {
                        Iterator it = sphericalGLSurfaceView.videoSurfaceListeners.iterator();
                        while (it.hasNext()) {
                            ((SphericalGLSurfaceView.VideoSurfaceListener) it.next()).onVideoSurfaceDestroyed(surface);
                        }
                    }
                    SurfaceTexture surfaceTexture = sphericalGLSurfaceView.surfaceTexture;
                    if (surfaceTexture != null) {
                        surfaceTexture.release();
                    }
                    if (surface != null) {
                        surface.release();
                    }
                    // Both fields are nulled even when they already were, so a repeated run finds
                    // nothing to notify or release.
                    sphericalGLSurfaceView.surfaceTexture = null;
                    sphericalGLSurfaceView.surface = null;
                    return;
                case 10:
                    // Same teardown as case 9, for the ExoPlayer 2 spherical view.
                    com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView exoSurfaceView = (com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView) target;
                    Surface exoSurface = exoSurfaceView.surface;
                    // Every listener (the player) is told the surface is gone before it is
                    // released; keep this order.
                    if (exoSurface != null) {
                        Iterator holders = exoSurfaceView.videoSurfaceListeners.iterator();
                        while (holders.hasNext()) {
                            ((com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView.VideoSurfaceListener) holders.next()).onVideoSurfaceDestroyed(exoSurface);
                        }
                    }
                    SurfaceTexture exoSurfaceTexture = exoSurfaceView.surfaceTexture;
                    if (exoSurfaceTexture != null) {
                        exoSurfaceTexture.release();
                    }
                    if (exoSurface != null) {
                        exoSurface.release();
                    }
                    exoSurfaceView.surfaceTexture = null;
                    exoSurfaceView.surface = null;
                    return;
                case 11:
                    ((HandlerOwner) target).perform();
                    return;

                case 12:
                    StyledPlayerControlView controlView = (StyledPlayerControlView) target;
                    controlView.updateProgress();
                    return;
                case 13:
                    // The view is detached only if its parent is a ViewGroup; a view with no
                    // parent fails the instanceof test and is left as is.
                    View child = ((RemovableView) target).view;
                    ViewParent parent = child.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(child);
                        return;
                    }
                    return;
                case 14:
                    TeamSquadAdapter adapter = (TeamSquadAdapter) target;
                    // The state is set first and the items are rebuilt before
                    // notifyDataSetChanged, so the adapter announces the change only after its
                    // data is updated.
                    adapter.setEmptyState(SquadEmptyState.PUBLISH_ALREADY_REQUESTED);
                    adapter.rebuildItems();
                    adapter.notifyDataSetChanged();
                    return;
                case 15:
                    ((TextInputLayout)target).getEditText().requestLayout();
                    return;
                case 16:
                    ActionDispatcher dispatcher = (ActionDispatcher) target;
                    dispatcher.dispatch(ActionKind.CLOSE, null);
                    return;
                case 17:
                    UCCard.b((UCButton) target);
                    return;
                case 18:
                    UCControllerId controllerId = (UCControllerId) target;
                    controllerId.r();
                    return;
                case 19:
                    ViewStates.updateLayout((LinearLayoutCompat) target);
                    return;
                case 20:
                    RecyclerView recyclerView = (RecyclerView) target;
                    recyclerView.requestLayout();
                    return;
                case 21:
                    UCToggle toggle = (UCToggle) target;
                    ViewStates.applyState(4, toggle);
                    return;

                case 22:
                    UserMetadataStore metadataStore = (UserMetadataStore) target;
                    String userId = null;
                    boolean changed;
                    // The mark flags a user ID that has not been written yet. Reading the ID and
                    // clearing the mark happen under one lock, so two runs of this case cannot
                    // both see it marked. The file write happens after the lock is released.
                    synchronized (metadataStore.pendingUserId) {
                        if (((AtomicMarkableReference) metadataStore.pendingUserId).isMarked()) {
                            userId = (String) ((AtomicMarkableReference) metadataStore.pendingUserId).getReference();
                            ((AtomicMarkableReference) metadataStore.pendingUserId).set(userId, false);
                            changed = true;
                        } else {
                            changed = false;
                        }
                    }
                    if (changed) {
                        ((MetadataFileStore) metadataStore.store).writeUserId((String) metadataStore.sessionId, userId);
                    }
                    return;
                case 23:
                    PendingKeys pendingKeys = (PendingKeys) target;
                    Map map = null;
                    ((AtomicReference) pendingKeys.queuedWrite).set(null);
                    synchronized (pendingKeys) {
                        if (((AtomicMarkableReference) pendingKeys.keys).isMarked()) {
                            KeyValueMap keyValueMap = (KeyValueMap) ((AtomicMarkableReference) pendingKeys.keys).getReference();
                            synchronized (keyValueMap) {
                                // A copy is taken under the map's own lock and wrapped read-only,
                                // so the write outside both locks works on a fixed snapshot. The
                                // mark is then cleared while the same map stays referenced.
                                map = Collections.unmodifiableMap(new HashMap<>(keyValueMap.entries));
                            }
                            AtomicMarkableReference keys = (AtomicMarkableReference) pendingKeys.keys;
                            keys.set((KeyValueMap) keys.getReference(), false);
                        }
                    }
                    // map stays null when the keys were not marked, so no write happens.
                    if (map != null) {
                        UserMetadataStore owner = (UserMetadataStore) pendingKeys.owner;
                        ((MetadataFileStore) owner.store).writeKeys((String) owner.sessionId, map, pendingKeys.internal);
                    }
                    return;
                case 24:
                    SelectionTask selectionTask = (SelectionTask) target;
                    selectionTask.listener.onResult(SelectionResult.DISMISSED, false);
                    return;
                case 25:
                    // preloadedListener must be set on the web view; only its delegate may be
                    // absent, and then nothing runs.
                    WebViewDelegate webViewDelegate = ((WebViewBase) target).preloadedListener.webViewDelegate;
                    if (webViewDelegate != null) {
                        // The delegate is cast to HTMLCreative, and loading is tracked before a
                        // follow-up StubRunnable for the same creative is posted to its view.
                        AbstractCreative creative = (HTMLCreative) webViewDelegate;
                        creative.creativeModel.eventTracker.trackLoaded();
                        ((PrebidWebViewBase) creative.creativeView).post(new StubRunnable(creative, 23));
                        return;
                    }
                    return;
                case 26:

                    ActionTask actionTask = (ActionTask) target;
                    // completion gets null only after getAction returns; if getAction throws,
                    // completion is not set here.
                    actionTask.source.getAction();
                    actionTask.completion.trySetResult(null);
                    return;

                default:
                    // Any taskId not matched above, including negative ones, treats target as an
                    // ActionTask. A new case-26 runnable for that task is then submitted to the
                    // task's own queue.
                    ActionTask operation = (ActionTask) target;
                    ((TaskQueue) operation.queue).submit(new SwitchRunnable2(operation, 26));
            }
        }
    }
