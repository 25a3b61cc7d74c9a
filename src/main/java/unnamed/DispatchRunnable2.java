/*
 * A single Runnable that carries two object slots and an integer kind. On run() it casts the slots
 * to the types that kind expects and does one of many unrelated jobs: delivering a finished future
 * to a callback, opening an overflow menu, stopping an activity reflectively, sharing a composed
 * image, routing a cache request to a thread pool, draining serial task queues, and forwarding
 * values to consumers and functions. The constructor used decides which slot holds which object,
 * and run() relies on kind to match, so a mismatched pair fails with ClassCastException. Kinds 18,
 * 23 and 24 reuse first as the task currently running, which toString reads for kinds 23 and 24,
 * and run() calls runThenRelease, fetchAndCache and drainQueue for kinds 25, 27, 23 and 24.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.view.menu.BaseMenuPresenterAccess;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.ActionMenuPresenterAccess;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.MoreObjects;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;
import com.google.common.util.concurrent.internal.InternalFutures;
import com.squareup.picasso.Transformation;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.ui.UiUtil;
import de.galveno.FussballDE.ui.profile.fan.FanProfileBaseFragment;
import de.galveno.egmmobil.lib.ui.liveticker.LivetickerEventsFragmentNew;

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.function.Consumer;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

import pl.droidsonroids.gif.GifInfoHandle;
import pl.droidsonroids.gif.GifTextureView;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the branch of run() and toString(); the types expected in the two slots depend
     * entirely on it.
     */
    public final int kind;
    /**
     * Not final because kinds 18, 23 and 24 overwrite it with the task being run; drainQueue sets
     * it back to null after each task.
     */
    public Object first;
    /**
     * For most kinds the target or owner object; for kinds 23 and 24 the SequentialExecutor whose
     * queue is drained.
     */
    public final Object second;

    /**
     * Stores the arguments crosswise, so the first argument lands in second and the second in
     * first; flag is never read and only tells this overload apart.
     */
    public DispatchRunnable2(Object first, Object second, int kind, boolean flag) {
        this.kind = kind;
        this.second = first;
        this.first = second;
    }

    /**
     * Stores the arguments in order, first to first and second to second.
     */
    public DispatchRunnable2(Object first, Object second, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    /**
     * Leaves first null; kinds 23 and 24 cast second to SequentialExecutor, so for those kinds the
     * executor given must be one.
     */
    public DispatchRunnable2(Executor executor, int kind) {
        this.kind = kind;
        this.second = executor;
    }

    /**
     * Runs the task in second, then releases the Closeable2 in first under its lock; the finally
     * block makes the release happen even when the task throws, and that exception still
     * propagates afterwards.
     */
    private final void runThenRelease() {
        try {
            ((Runnable) this.second).run();
        } finally {
            Closeable2 closeable = (Closeable2) this.first;
            synchronized (closeable.lock) {
                closeable.release();
            }
        }
    }

    /**
     * Looks up the spec registered under the key in first and, unless it is absent or of kind
     * NONE, stores both the spec and a handler built from it in the registry under the same
     * derived key.
     */
    private final void fetchAndCache() {
        EventBroadcaster broadcaster = ((ControlRegistry) this.second).host.broadcaster;
        String key = (String) this.first;
        Object lock;
        lock = broadcaster.lock;
        final ControlSpec spec;
        // The broadcaster's lock is released before the registry's lock is taken, so this method
        // never holds both at once.
        synchronized (lock) {
            final SpecEntry entry = broadcaster.find(key);
            spec = (entry != null ? entry.spec : null);
        }
        ControlSpec spec2 = spec;
        // A missing entry or a NONE spec ends the method without touching the registry.
        if (spec2 != null && !Intrinsics.areEqual(ControlKind.NONE, spec2.kind)) {
            final ControlRegistry registry = (ControlRegistry) this.second;
            // Both puts happen inside one locked section, so the spec map and the handler map are
            // updated together.
            synchronized (registry.lock) {
                ((ControlRegistry) this.second).specs.put(SpecKeys.keyOf(spec2), spec2);
                final ControlRegistry registry2 = (ControlRegistry) this.second;
                ComponentCallbacksHolder callback = (ComponentCallbacksHolder) registry2.callbacks;
                // The handler is built from the registry's context, the component of its callbacks
                // holder and the registry itself.
                final ControlHandler handler = SpecFactory.create(registry2.context, spec2, (TaggedComponent) callback.component, registry2);
                ((ControlRegistry) this.second).handlers.put(SpecKeys.keyOf(spec2), handler);
            }
        }
    }

    /**
     * Runs the queued tasks of the SequentialExecutor in second on the calling thread until its
     * queue is empty, marking the executor state 4 (RUNNING) while working and 1 (IDLE) when done.
     * If another worker already has it at state 4, it returns at once without running anything.
     */
    public void drainQueue() {
        // The two branches differ only in which task exceptions they log: kind 23 catches
        // RuntimeException, every other kind catches Exception.
        switch (kind) {
            case 23: {
                // started makes the state check and the runCount increment happen only on the
                // first pass through the loop.
                boolean started = false;
                boolean interrupted = false;
                try {
                    while (true) {
                        synchronized (((SequentialExecutor) this.second).queue) {
                            if (!started) {
                                SequentialExecutor orderedExecutor = (SequentialExecutor) this.second;
                                // State 4 means another worker is already draining; leaving here
                                // keeps tasks from running on two threads at once.
                                if (orderedExecutor.state == 4) {
                                    break;
                                }
                                // runCount goes up once for each drain that actually starts.
                                orderedExecutor.runCount++;
                                orderedExecutor.state = 4;
                                started = true;
                            }
                            // The poll and the reset to IDLE on an empty queue happen in the same
                            // locked section, so the state never reads RUNNING once this worker
                            // has found the queue empty and let go of the lock.
                            this.first = (Runnable) ((SequentialExecutor) this.second).queue.poll();
                            if (this.first == null) {
                                ((SequentialExecutor) this.second).state = 1;
                                break;
                            }
                        }
                        // Clears the thread's interrupt flag before each task, so one task's
                        // interrupt does not reach the next, while remembering that an interrupt
                        // happened.
                        interrupted |= Thread.interrupted();
                        try {
                            ((Runnable) this.first).run();
                        } catch (RuntimeException e) {
                            // A failing task is logged and skipped, and the loop keeps draining;
                            // Errors are not caught here and leave through the outer catch.
                            SequentialExecutor.LOG.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) this.first, e);
                        } finally {
                            // Clearing first lets toString report the executor's state instead of
                            // a finished task.
                            this.first = null;
                        }
                    }
                } catch (Throwable th) {
                    // Restores any interrupt cleared above before the throwable propagates.
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw th;
                }
                // On normal exit the remembered interrupt is restored too, so the caller's thread
                // keeps its interrupt status.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return;
            }
            // Used for kind 24; identical to kind 23 except that any Exception from a task is
            // logged.
            default: {
                boolean started = false;
                boolean interrupted = false;
                try {
                    while (true) {
                        synchronized (((SequentialExecutor) this.second).queue) {
                            if (!started) {
                                SequentialExecutor serialExecutor = (SequentialExecutor) this.second;
                                if (serialExecutor.state == 4) {
                                    break;
                                }
                                serialExecutor.runCount++;
                                serialExecutor.state = 4;
                                started = true;
                            }
                            this.first = (Runnable) ((SequentialExecutor) this.second).queue.poll();
                            if (this.first == null) {
                                ((SequentialExecutor) this.second).state = 1;
                                break;
                            }
                        }
                        interrupted |= Thread.interrupted();
                        try {
                            ((Runnable) this.first).run();
                        } catch (Exception e2) {
                            SequentialExecutor.LOG.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) this.first, e2);
                        } finally {
                            this.first = null;
                        }
                    }
                } catch (Throwable th) {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw th;
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return;
            }
        }
    }

    @Override
    public final void run() {
        // Scratch integer: in kind 15 a flag for a cache hit, in kind 18 a count of tasks run
        // after the first.
        int i7 = 0;
        int i = this.kind;
        // Result URI for kind 9; stays null when no source URI was given.
        Uri uri = null;
        switch (i) {
            // Delivers the outcome of the completed future in first to the FutureCallback in
            // second, calling exactly one of onFailure or onSuccess.
            case 0:
                final FutureCallback resultCallback = (FutureCallback) this.second;
                final ListenableFuture gotgot = (ListenableFuture) this.first;
                // Fast path: a future exposing internal failure access can report its failure
                // without going through getDone.
                if (gotgot instanceof InternalFutureFailureAccess) {
                    final Throwable t = InternalFutures.tryInternalFastPathGetFailure((InternalFutureFailureAccess) gotgot);
                    if (t != null) {
                        resultCallback.onFailure(t);
                        return;
                    }
                }
                final Object gotgot2;
                try {
                    // getDone does not wait and expects a finished future; anything it throws,
                    // including cancellation, goes to onFailure.
                    gotgot2 = Futures.getDone(gotgot);
                } catch (ExecutionException ex) {
                    // An ExecutionException is unwrapped so the callback receives the task's own
                    // cause.
                    resultCallback.onFailure(ex.getCause());
                    return;
                } catch (Throwable t) {
                    resultCallback.onFailure(t);
                    return;
                }
                resultCallback.onSuccess(gotgot2);
                return;
            // Opens the overflow popup held in first for the presenter in second.
            case 1:
                MenuPopupHelper menuState = (MenuPopupHelper) this.first;
                // second is the action menu presenter whose overflow menu opens.
                final Object appCompatSpinner = this.second;
                final MenuBuilder popupState = BaseMenuPresenterAccess.menu(appCompatSpinner);
                if (popupState != null) {
                    // Calls changeMenuMode on the presenter's menu, when it has one, before any
                    // attempt to show the popup.
                    popupState.changeMenuMode();
                }
                final View view = BaseMenuPresenterAccess.menuView(appCompatSpinner);
                // Showing needs a view attached to a window; with no window token the popup is not
                // tried.
                if (view != null && view.getWindowToken() != null) {
                    // tryShow is true when the popup already shows or could be shown at its
                    // anchor.
                    if (menuState.tryShow()) {
                        ActionMenuPresenterAccess.setOverflowPopup(appCompatSpinner, menuState);
                    }
                }
                // The presenter's posted open runnable is cleared whether or not the popup was
                // shown.
                ActionMenuPresenterAccess.clearPostedOpenRunnable(appCompatSpinner);
                return;
            // Records second as the tracker's owner.
            case 2:
                ((LifecycleTracker) this.first).owner = this.second;
                return;
            // Removes the tracker in second from the application's activity lifecycle callbacks.
            case 3:
                ((Application) this.first).unregisterActivityLifecycleCallbacks((LifecycleTracker) this.second);
                return;
            // Calls an activity stop method reflectively on first with second as its argument,
            // using the variant that takes a reason string when it was found and the shorter
            // variant otherwise.
            case 4:
                final Object second = this.second;
                final Object first = this.first;
                try {
                    final Method stopMethod = ActivityRecreateSupport.performStopMethod;
                    if (stopMethod != null) {
                        stopMethod.invoke(first, second, false, "AppCompat recreation");
                    } else {
                        ActivityRecreateSupport.performStopLegacyMethod.invoke(first, second, false);
                    }
                } catch (RuntimeException ex2) {
                    // Only a plain RuntimeException, not a subclass, whose message starts with
                    // "Unable to stop" is rethrown; any other RuntimeException is ignored.
                    if (ex2.getClass() == RuntimeException.class && ex2.getMessage() != null && ex2.getMessage().startsWith("Unable to stop")) {
                        throw ex2;
                    }
                } catch (Throwable t) {
                    // Any other throwable, such as a reflection failure, leaves the switch, and
                    // run() ends without rethrowing.
                    break;
                }
                return;
            case 5:
                // Rethrows the RuntimeException in second wrapped in a new one whose message
                // carries the key of the transformation in first.
                throw new RuntimeException("Transformation " + ((Transformation) this.first).key() + " crashed with exception.", (RuntimeException) this.second);
            case 6:
                try {
                    ((EventQueueHolder) this.second).queue.put(this.first);
                } catch (InterruptedException ex3) {
                    // When interrupted while putting, the flag is set again so later code on this
                    // thread still sees the interrupt.
                    Thread.currentThread().interrupt();
                }
                return;
            // Shows a picker dialog listing the items in first, with a callback that receives this
            // runnable; it needs MainActivity.instance to be set.
            case 7:
                final ArrayList list = (ArrayList) this.first;
                final ItemPickedCallback decorationFactory = new ItemPickedCallback(this);
                final ItemPickerDialog itemPickerDialog = new ItemPickerDialog(0);
                itemPickerDialog.items = list;
                itemPickerDialog.callback = decorationFactory;
                itemPickerDialog.show(MainActivity.instance.getFragmentManager(), ItemPickerDialog.class.getSimpleName());
                return;
            // Applies the typeface in second to the holder of the target in first, only when the
            // target has a holder.
            case 8:
                final FontTarget fontTarget = (FontTarget) this.first;
                final Typeface typeface = (Typeface) this.second;
                final FontHolder fontHolder = (FontHolder) fontTarget.holder;
                if (fontHolder != null) {
                    fontHolder.setTypeface(typeface);
                }
                return;
            // Shares an image: second holds the dialog fragment holder, first the source URI.
            case 9:
                final Fragment fragment = ((DialogFragmentHolder) this.second).fragment;
                final Uri sourceUri = (Uri) this.first;
                ShareNavigator.getInstance();
                final Context context = fragment.getActivity();
                composeImage:
                {
                    // With a null source URI nothing is composed and the chooser is sent with a
                    // null stream.
                    if (sourceUri != null) {
                        useSource:
                        {
                            Bitmap decodeStream;
                            try (final InputStream openInputStream = context.getContentResolver().openInputStream(sourceUri)) {
                                decodeStream = BitmapFactory.decodeStream(openInputStream);
                            }
                            catch (IOException ex5) {
                                ex5.printStackTrace();
                                // If the source cannot be opened, the share falls back to the
                                // original URI.
                                break useSource;
                            }
                            try {
                                final Bitmap decodeStream2;
                                try (final InputStream assetStream = context.getAssets().open("sharing/green/sharing_abbinder.png")) {
                                    decodeStream2 = BitmapFactory.decodeStream(assetStream);
                                }
                                final int width = decodeStream.getWidth();
                                final float height = decodeStream2.getHeight();
                                // The banner asset is scaled to the source width with its aspect
                                // ratio kept; for example a 1080-wide source and a 540x100 banner
                                // give a height of 1080 / 540 * 100 = 200.
                                final Bitmap scaledBitmap = Bitmap.createScaledBitmap(decodeStream2, width, (int) ((float) decodeStream.getWidth() / decodeStream2.getWidth() * height), false);
                                // The output is the source with the banner stacked directly
                                // beneath it; a 1080x1920 source plus that 200-pixel banner gives
                                // 1080x2120.
                                final Bitmap bitmap = Bitmap.createBitmap(decodeStream.getWidth(), decodeStream.getHeight() + scaledBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                                final Canvas canvas = new Canvas(bitmap);
                                canvas.drawBitmap(decodeStream, 0.0f, 0.0f, null);
                                canvas.drawBitmap(scaledBitmap, 0.0f, decodeStream.getHeight(), null);
                                final File shareFile = UiUtil.createShareFile();
                                final FileOutputStream fileOutputStream = new FileOutputStream(shareFile);
                                // PNG is lossless, so the quality argument 100 has no effect on
                                // the output.
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                                fileOutputStream.close();
                                // The composed file is shared through a FileProvider content URI
                                // built from the app's package name.
                                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".my.package.name.provider", shareFile);
                                Objects.toString(uri);
                                // Success skips the fallback below and keeps the provider URI.
                                break composeImage;
                            }
                            catch (IOException ex4) {
                                ex4.printStackTrace();
                            }
                        }
                        // Reached when composing or writing fails: the original source URI is
                        // shared instead.
                        uri = sourceUri;
                    }
                }
                final ShareNavigator instance = ShareNavigator.getInstance();
                final Activity activity = fragment.getActivity();
                final Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                // When a presenter is set and supplies a tracking name, that name goes into the
                // share as its text.
                if (instance.presenter != null) {
                    final String text = instance.presenter.getTrackingName();
                    if (text != null) {
                        intent.putExtra("android.intent.extra.TEXT", text);
                    }
                }
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.addFlags(1);
                // The chooser title comes from the generic share string.
                activity.startActivity(Intent.createChooser(intent, activity.getString(StringIds.generic_share)));
                // Three seconds later, on the current thread's looper, a PostedTask of kind 4
                // built with this runnable is run.
                new Handler().postDelayed(new PostedTask(this, 4), 3000L);
                return;
            case 10:
                final RecyclerView recyclerView = (RecyclerView) this.first;
                final View childAt = recyclerView.getChildAt(((DfbAlertDialogBuilder) this.second).selectedPosition);
                if (childAt != null) {
                    final int top = childAt.getTop();
                    recyclerView.getClass();
                    return;
                }
                return;
            // Scrolls the list so the selected position lands itemHeight pixels below the top,
            // with a 1 ms scroll duration.
            case 11:
                final ListView listView = (ListView) this.first;
                final DfbAlertDialogBuilder listState = (DfbAlertDialogBuilder) this.second;
                listView.smoothScrollToPositionFromTop(listState.selectedPosition, listState.itemHeight, 1);
                return;
            // Wraps the single spec in first in an array and hands it to the syncer's listener.
            case 12:
                final AppSession appSession = AppSession.getInstance();
                final ControlSpec[] specs = { (ControlSpec) this.first };
                appSession.getClass();
                ((ControlSyncer) this.second).listener.onSpecsChanged(specs);
                return;
            case 13:
                // Built with the crosswise constructor: the fragment is second, its page first.
                final FanProfileBaseFragment fanProfileBaseFragment = (FanProfileBaseFragment) this.second;
                final PlayerTabPage tabPage = (PlayerTabPage) this.first;
                // Only when the view binding exists and the page's tab is the one shown.
                if (fanProfileBaseFragment.binding != null && fanProfileBaseFragment.pageCode == MathUtils.fromIndex(tabPage.pageIndex)) {
                    final int scrollY = tabPage.getView().getScrollY();
                    // The factor passed is max(0, 1 - scrollY / headerHeight): with headerHeight
                    // 400, a scrollY of 100 gives 0.75 and any scrollY of 400 or more gives 0.
                    FanProfileBaseFragment.applyHeaderScroll(fanProfileBaseFragment, Math.max(0.0f, 1.0f - 100.0f / fanProfileBaseFragment.headerHeight * scrollY / 100.0f), (View) ((ViewBindingHolder2) fanProfileBaseFragment.binding.actionbar).child);
                    return;
                }
                return;
            // Resizes the texture view in first to match the GIF handle held by the render thread
            // in second.
            case 14:
                final GifTextureView textureView = (GifTextureView) this.first;
                final GifInfoHandle handle = ((GifTextureView.RenderThread) this.second).gifInfoHandle;
                textureView.updateTextureViewSize(handle);
                return;
            // Routes the request in first to the cache pool when its cached file exists and to the
            // network pool otherwise, first recreating either pool if it is disabled and already
            // shut down.
            case 15:
                final ExecutorState executorState = (ExecutorState) this.second;
                final ExecutorConfig executorConfig = (ExecutorConfig) executorState.config;
                final File cachedFile = executorConfig.fileCache.get(((CacheRequest) this.first).key);
                // A cache entry that maps to a deleted file counts as a miss.
                if (cachedFile != null && cachedFile.exists()) {
                    i7 = 1;
                }
                final boolean networkPoolEnabled = executorConfig.networkPoolEnabled;
                final int queueSize = executorConfig.queueSize;
                final int maxPoolSize = executorConfig.maxPoolSize;
                final int corePoolSize = executorConfig.corePoolSize;
                // Both recreated pools use the same core size, maximum size and queue size from
                // the config.
                if (!networkPoolEnabled && ((ThreadPoolExecutor)executorState.networkPool).isShutdown()) {
                    executorState.networkPool = ExecutorConfig.createExecutor(corePoolSize, maxPoolSize, queueSize);
                }
                if (!executorConfig.cachePoolEnabled && ((ThreadPoolExecutor)executorState.cachePool).isShutdown()) {
                    executorState.cachePool = ExecutorConfig.createExecutor(corePoolSize, maxPoolSize, queueSize);
                }
                // The request in first must itself be a Runnable, since it is what the chosen pool
                // executes.
                if (i7 != 0) {
                    ((ThreadPoolExecutor)executorState.cachePool).execute((Runnable)this.first);
                }
                else {
                    ((ThreadPoolExecutor)executorState.networkPool).execute((Runnable)this.first);
                }
                return;
            // Sets the drawable in first on the zoomable image view in second.
            case 16:
                ((ImageViewTouchBase) this.second).setImageDrawable((Drawable) this.first);
                return;
            // Resumes the continuation in first with the throwable in second as a failure, going
            // through its interceptor so it resumes on its dispatcher.
            case 17:
                IntrinsicsKt.intercepted((Continuation) this.first).resumeWith(ResultKt.createFailure((Throwable) this.second));
                return;
            // Runs the task in first, then keeps polling the dispatcher in second and runs each
            // task on this thread until its queue is empty.
            case 18:
                try {
                    while (true) {
                        try {
                            ((Runnable) this.first).run();
                        }
                        catch (Throwable t2) {
                            // A task's exception goes to the coroutine exception handler for an
                            // empty context and does not stop the loop.
                            CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, t2);
                        }
                        final Runnable next = ((TaskDispatcher) this.second).poll();
                        // An empty queue ends the run normally.
                        if (next == null) {
                            return;
                        }
                        // first now holds the next task, so if this runnable is redispatched it
                        // resumes with that task.
                        this.first = next;
                        // After 16 tasks the loop offers to yield: if the executor needs a
                        // dispatch, this runnable is handed back to it and this thread returns.
                        // The counter is not reset, so every later task checks again.
                        if (++i7 >= 16) {
                            final TaskDispatcher second2 = (TaskDispatcher) this.second;
                            if (second2.executor.isDispatchNeeded(second2)) {
                                final TaskDispatcher second3 = (TaskDispatcher) this.second;
                                second3.executor.dispatch(second3, this);
                                return;
                            }
                        }
                    }
                }
                catch (Throwable t3) {
                    // On a failure outside the tasks themselves, the dispatcher's running count is
                    // decremented under its lock before the throwable is rethrown.
                    final TaskDispatcher taskDispatcher = (TaskDispatcher) this.second;
                    synchronized (taskDispatcher.lock) {
                        TaskDispatcher._runningCount$FU.decrementAndGet(taskDispatcher);
                    }
                    throw t3;
                }
            // Animates the live ticker's scroll view from its current scroll position to the top
            // of the view in first over 300 ms, slowing near the end.
            case 19:
                final int top2 = ((View) this.first).getTop();
                final LivetickerEventsFragmentNew livetickerEventsFragmentNew = (LivetickerEventsFragmentNew) this.second;
                final NestedScrollView scroller = livetickerEventsFragmentNew.scroller;
                // Without a scroll view the position reads 0 and nothing is animated.
                final int scrollY2 = scroller != null ? scroller.getScrollY() : 0;
                final AccelerateDecelerateInterpolator interpolator = DrawerArrowAnimator.interpolator;
                if (scroller != null) {
                    final ValueAnimator ofFloat = ValueAnimator.ofFloat((float)scrollY2, (float)top2);
                    try {
                        // The listener receives the target top as well as the scroller.
                        ofFloat.addUpdateListener(new ScrollUpdateListener(scroller, top2));
                        ofFloat.setInterpolator(new DecelerateInterpolator());
                        ofFloat.setDuration(300L);
                        ofFloat.start();
                    }
                    catch (Exception obj) {
                        obj.printStackTrace();
                    }
                }
                return;
            // Hands the result in first to the loader, as cancelled if the task's flag was set and
            // as complete otherwise, then sets the task's state to 3.
            case 20:
                final LoaderTask loaderTask = (LoaderTask) this.second;
                final Object first2 = this.first;
                if (loaderTask.cancelled.get()) {
                    loaderTask.loader.dispatchOnCancelled(loaderTask, first2);
                }
                else {
                    loaderTask.loader.dispatchOnLoadComplete(loaderTask, first2);
                }
                loaderTask.state = 3;
                return;
            // Passes second to the consumer in first.
            case 21:
                ((Consumer) this.first).accept((Object)this.second);
                return;
            // Roles are reversed here: the function is second and its argument first, unlike the
            // default branch.
            case 22:
                ((Function1) this.second).invoke(this.first);
                return;
            // Drains the executor's queue; if an Error escapes, state is forced back to 1 (IDLE)
            // under the queue lock so a later worker can start, then the Error is rethrown.
            case 23:
                try {
                    this.drainQueue();
                    return;
                }
                catch (Error error) {
                    synchronized (((SequentialExecutor) this.second).queue) {
                        ((SequentialExecutor) this.second).state = 1;
                    }
                    throw error;
                }
            case 24:
                try {
                    this.drainQueue();
                    return;
                }
                catch (Error error2) {
                    synchronized (((SequentialExecutor) this.second).queue) {
                        ((SequentialExecutor) this.second).state = 1;
                    }
                    throw error2;
                }
            case 25:
                // Runs the task in second and then releases the Closeable2 in first.
                this.runThenRelease();
                return;
            // Presents the ad model in first with the presenter in second.
            case 26:
                ((AdPresenter) this.second).present((AdModel) this.first);
                return;
            case 27:
                this.fetchAndCache();
                return;
            // Loads the URL string in second into the WebView in first.
            case 28:
                ((WebView)this.first).loadUrl((String)this.second);
                return;
            // Any other kind treats first as the function and second as its argument.
            default:
                ((Function1) this.first).invoke(this.second);
        }
    }

    /**
     * Kind 0 names the callback, kinds 23 and 24 report the running task or the executor's state,
     * and all other kinds fall back to Object's form.
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                final MoreObjects.ToStringHelper sdkBridge = MoreObjects.toStringHelper(DispatchRunnable2.class.getSimpleName());
                final FutureCallback callback = (FutureCallback) this.second;
                sdkBridge.addValue(callback);
                return sdkBridge.toString();
            case 23:
                final Object first = this.first;
                String s;
                // While a task is running, first holds it and it is shown instead of the state.
                if (first != null) {
                    s = "SequentialExecutorWorker{running=" + this.first + "}";
                }
                else {
                    final StringBuilder sb = new StringBuilder("SequentialExecutorWorker{state=");
                    final int state = ((SequentialExecutor) this.second).state;
                    String s2;
                    // States 1 to 4 map to IDLE, QUEUING, QUEUED and RUNNING; any other value
                    // prints as null.
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                if (state != 4) {
                                    s2 = "null";
                                }
                                else {
                                    s2 = "RUNNING";
                                }
                            }
                            else {
                                s2 = "QUEUED";
                            }
                        }
                        else {
                            s2 = "QUEUING";
                        }
                    }
                    else {
                        s2 = "IDLE";
                    }
                    s = sb.append(s2).append("}").toString();
                }
                return s;
            // Same output as kind 23.
            case 24:
                final Object first2 = this.first;
                String s3;
                if (first2 != null) {
                    s3 = "SequentialExecutorWorker{running=" + this.first + "}";
                }
                else {
                    final StringBuilder sb2 = new StringBuilder("SequentialExecutorWorker{state=");
                    final int state2 = ((SequentialExecutor) this.second).state;
                    String s4;
                    if (state2 != 1) {
                        if (state2 != 2) {
                            if (state2 != 3) {
                                if (state2 != 4) {
                                    s4 = "null";
                                }
                                else {
                                    s4 = "RUNNING";
                                }
                            }
                            else {
                                s4 = "QUEUED";
                            }
                        }
                        else {
                            s4 = "QUEUING";
                        }
                    }
                    else {
                        s4 = "IDLE";
                    }
                    s3 = sb2.append(s4).append("}").toString();
                }
                return s3;
            default:
                return super.toString();
        }
    }
}
