/*
 * Runs one of many small deferred actions, picked by an integer kind, so one Runnable type can
 * carry work for many different targets. The constructor stores the target and the kind, and run()
 * switches on the kind, casts the target to the type that branch expects, and acts on it. A kind
 * paired with the wrong target type fails with a ClassCastException only when run() executes.
 * Kinds 0 and 27 post this same instance again to repeat, kinds 1 and 25 always throw, and any
 * kind other than 0 through 28 falls to the item-list refresh.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Messenger;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.motion.widget.MotionLayoutAccess;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.customview.widget.ViewDragHelper;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.mediarouter.app.MediaRouteControllerDialog;
import androidx.mediarouter.app.MediaRouteDialogAccess;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.rd.PageIndicatorView;

import de.galveno.FussballDE.ui.match.MatchMainFragment;
import de.galveno.FussballDE.ui.media.MediaImageView;
import de.galveno.FussballDE.ui.search.SearchFragment;
import de.galveno.egmmobil.lib.ui.liveticker.LivetickerEventsFragmentNew;
import de.galveno.portal.service.vo.app.AppMatchReport1;

import java.util.WeakHashMap;

public final class DispatchRunnable implements Runnable {

    /**
     * Chooses the branch in run(). Each value from 0 to 28 has its own case, and every other
     * value, including negatives, takes the default branch.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and acts on. Its runtime type must match what that kind's
     * case expects.
     */
    public final Object target;

    /**
     * Pairs a target with a kind. Nothing is checked here, so a mismatch shows up only when run()
     * executes.
     */
    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes the kind at 18, so running this instance calls reload() on the media view's callback.
     */
    public DispatchRunnable(MediaImageView mediaImageView, Exception exception) {
        this.kind = 18;
        this.target = mediaImageView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Auto-scroll step for a list while the pointer rests near its edge
                ListAutoScroller autoScroller = (ListAutoScroller) this.target;
                PopupListView list = autoScroller.target;
                ScrollRamp scroller = autoScroller.scroller;
                // Once animating is false the branch returns without posting again, which ends the
                // frame loop.
                if (autoScroller.animating) {
                    // The first step after a start stamps the ramp's start time and sets stopTime
                    // to -1. That keeps the stop test below from firing until a real stop time is
                    // set.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        long now = scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.stopTime = -1L;
                        scroller.lastDeltaTime = now;
                        scroller.stopValue = 0.5F;
                    }
                    // Ends the loop when a ramp-down has finished or the list can no longer
                    // scroll. For example, with stopTime 1000 and rampDownDuration 500, any frame
                    // after time 1500 clears animating.
                    if (scroller.stopTime > 0L
                            && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration
                            || !autoScroller.canScroll()) {
                        autoScroller.animating = false;
                    } else {
                        // Sends one synthetic ACTION_CANCEL to the list before the first scroll,
                        // so the list drops the gesture it was tracking.
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis,
                                    MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
                            list.onTouchEvent(event);
                            event.recycle();
                        }
                        // lastDeltaTime is set by the reset block above, so a zero here means the
                        // ramp was never started.
                        if (scroller.lastDeltaTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentTime = AnimationUtils.currentAnimationTimeMillis();
                        float value = scroller.valueAt(currentTime);
                        long elapsed = currentTime - scroller.lastDeltaTime;
                        scroller.lastDeltaTime = currentTime;
                        // value*4 - 4*value² equals 4v(1-v), which is 0 at v=0 and at v=1 and
                        // peaks at 1 when v=0.5. For example, elapsed 16 ms, v 0.5 and velocityY 2
                        // give 16*1*2 = 32 pixels. The cast to int rounds small steps toward zero.
                        int delta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * scroller.velocityY);
                        autoScroller.list.scrollListBy(delta);
                        WeakHashMap registry = ViewRegistry.views;
                        // Posts this same instance for the next animation frame, so scrolling
                        // repeats until a check above clears animating.
                        list.postOnAnimation(this);
                    }
                }
                return;
            }
            case 1:
                // Always throws, using the StringBuilder's text as the message, so the target must
                // be a StringBuilder.
                throw new NullPointerException(((StringBuilder) this.target).toString());
            case 2: {
                SheetSettleTracker tracker = (SheetSettleTracker) this.target;
                // Clears the posted flag before any other step, marking this runnable as no longer
                // pending.
                tracker.posted = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) tracker.behavior;
                ViewDragHelper dragHelper = tracker.dragHelper;
                // While the drag helper still reports settling, continueSettling is called again
                // with the same target state. Once settling stops, a sheet still in STATE_SETTLING
                // is set to that target state.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    tracker.continueSettling(tracker.targetState);
                } else if (behavior.getState() == BottomSheetBehavior.STATE_SETTLING) {
                    behavior.setState(tracker.targetState);
                }
                return;
            }
            case 3: {
                Carousel carousel = (Carousel) this.target;
                ((MotionLayout) carousel.getParent()).setProgress(0.0F);
                int index = carousel.getCurrentIndex();
                carousel.refresh();
                return;
            }
            case 4: {
                DialogDismissTask task = (DialogDismissTask) this.target;
                // getDialog() can return null when the fragment has no dialog, so dismiss() runs
                // only when one exists.
                if (((DialogHost) task.host).fragment.getDialog() != null) {
                    ((DialogHost) task.host).fragment.getDialog().dismiss();
                }
                return;
            }
            case 5: {
                DialogFragment dialogFragment = (DialogFragment) this.target;
                // Passes the fragment's current dialog, which may be null, straight to onDismiss.
                dialogFragment.onDismiss(dialogFragment.getDialog());
                return;
            }
            case 6: {
                // Peek the drawer at the touched edge and cancel touches on the children
                DrawerPeekCallback callback = (DrawerPeekCallback) this.target;
                DrawerLayout drawerLayout = callback.drawerLayout;
                int edgeSize = callback.dragger.getEdgeSize();
                int gravity = callback.gravity;
                // In Android, 3 is Gravity.LEFT and 5 is Gravity.RIGHT. Any gravity other than 3
                // is handled as the right edge.
                boolean leftEdge = gravity == 3;
                View drawer;
                int targetLeft;
                if (leftEdge) {
                    drawer = callback.findDrawer(3);
                    // Slides the left drawer so only edgeSize pixels show: left = -width +
                    // edgeSize. For example, width 300 and edgeSize 20 give -280. With no drawer
                    // the target is just edgeSize.
                    targetLeft = (drawer != null ? -drawer.getWidth() : 0) + edgeSize;
                } else {
                    drawer = callback.findDrawer(5);
                    // Places the right drawer's left edge edgeSize pixels inside the layout's
                    // right edge. For example, layout width 1080 and edgeSize 20 give 1060.
                    targetLeft = drawerLayout.getWidth() - edgeSize;
                }
                // Peeks only when the drawer is still further out than the peek position and its
                // lock mode is 0, which is DrawerLayout.LOCK_MODE_UNLOCKED.
                if (drawer != null && (leftEdge && drawer.getLeft() < targetLeft || !leftEdge && drawer.getLeft() > targetLeft)
                        && drawerLayout.getDrawerLockMode(drawer) == 0) {
                    DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) drawer.getLayoutParams();
                    callback.dragger.smoothSlideViewTo(drawer, targetLeft, drawer.getTop());
                    callback.peeking = true;
                    drawerLayout.invalidate();
                    // Closes the drawer on the opposite side, so only the peeking one is out.
                    View otherDrawer = callback.findDrawer(gravity == 3 ? 5 : 3);
                    if (otherDrawer != null) {
                        drawerLayout.closeDrawer(otherDrawer, true);
                    }
                    // The cancel goes out once while childrenCanceledTouch is false. The same event object is
                    // dispatched to every child and then recycled.
                    if (!callback.childrenCanceledTouch) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis,
                                MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
                        int childCount = drawerLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            drawerLayout.getChildAt(i).dispatchTouchEvent(event);
                        }
                        event.recycle();
                        callback.childrenCanceledTouch = true;
                    }
                }
                return;
            }
            case 7: {
                PopupListView list = (PopupListView) this.target;
                list.hoverResolver = null;
                list.drawableStateChanged();
                return;
            }
            case 8: {
                // Fade out the scrollbar unless it is already fading out
                FastScrollbar scrollbar = (FastScrollbar) this.target;
                ValueAnimator animator = scrollbar.showHideAnimator;
                int state = scrollbar.animationState;
                // State 1 is cancelled and then faded out. State 2 fades out from its current
                // value. Any other state, including 3 (already fading out), returns untouched.
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                } else {
                    animator.cancel();
                }
                scrollbar.animationState = 3;
                // Fades from the current animated value to 0 over a fixed 500 ms, however far the
                // bar is shown. The animated value must be a Float for this cast.
                animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0F);
                animator.setDuration(500);
                animator.start();
                return;
            }
            case 9:
                ((PopupWindow) this.target).dismiss();
                return;
            case 10: {
                PendingOperationsController controller = (PendingOperationsController) this.target;
                // Skips executePendingOperations() when nothing is queued.
                if (!controller.pendingOperations.isEmpty()) {
                    controller.executePendingOperations();
                }
                return;
            }
            case 11: {
                ((FragmentManager) this.target).executePendingTransactions();
                return;
            }
            case 12: {
                Object pending;
                // Reads pendingValue and resets it to UNSET in one locked step, so the two cannot
                // interleave with other code holding the same lock. setValue runs after the lock
                // is released.
                synchronized (((ObservableValue) this.target).lock) {
                    pending = ((ObservableValue) this.target).pendingValue;
                    ((ObservableValue) this.target).pendingValue = ObservableValue.UNSET;
                }
                ((ObservableValue) this.target).setValue(pending);
                return;
            }
            case 13: {
                NestedScrollView view = ((LivetickerEventsFragmentNew) this.target).scroller;
                // Scrolls by the negative of the current offsets, which ends at (0, 0). For
                // example, scrollY 640 gives smoothScrollBy(0, -640).
                view.smoothScrollBy(0 - view.getScrollX(), 0 - view.getScrollY());
                return;
            }
            case 14: {
                MediaLoadPeriod period = (MediaLoadPeriod) this.target;
                SampleQueueBuffer[] queues = period.sampleQueues;
                int length = queues.length;
                // Resets each sample queue and releases any DRM session through that queue's event
                // dispatcher. It then nulls the session and format so the queue keeps neither.
                for (int i = 0; i < length; i++) {
                    SampleQueueBuffer queue = queues[i];
                    queue.reset(true);
                    DrmSessionHandle session = queue.session;
                    if (session != null) {
                        session.release(queue.eventDispatcher);
                        queue.session = null;
                        queue.format = null;
                    }
                }
                ValueHolder holder = period.extractorHolder;
                ExtractorHandle extractor = (ExtractorHandle) holder.value;
                // The extractor is released only if one is held, but extra is nulled in every
                // case.
                if (extractor != null) {
                    extractor.release();
                    holder.value = null;
                }
                holder.extra = null;
                return;
            }
            case 15: {
                MatchMainFragment page = (MatchMainFragment) this.target;
                AppMatchReport1 report = page.matchReport;
                // Selects the live-ticker tab when there is no report or the report has no match
                // info. If the tab list lacks LIVETICKER, indexOf returns -1 and that -1 is passed
                // on as is.
                if (report == null || report.getMatchInfo() == null) {
                    page.selectTab(page.tabs.indexOf(MatchTab.LIVETICKER));
                }
                return;
            }
            case 16:
                ((View) this.target).setClickable(true);
                return;
            case 17: {
                ClientRecord record = (ClientRecord) this.target;
                // Removes the entry keyed by the messenger's binder from the service's clients.
                // The holder's value must be a Messenger.
                record.service.clients.remove(((Messenger) record.messengerHolder.value).getBinder());
                return;
            }
            case 18:
                ((MediaImageView) this.target).callback.reload();
                return;
            case 19: {
                MediaRouteControllerDialog dialog = (MediaRouteControllerDialog) this.target;
                // Clears the group-list animation, requests a new layout, and adds a kind-4
                // listener that the view tree calls on its next global layout.
                MediaRouteDialogAccess.clearGroupListAnimation(dialog, true);
                MediaRouteDialogAccess.volumeGroupList(dialog).requestLayout();
                MediaRouteDialogAccess.volumeGroupList(dialog).getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListenerDispatch(dialog, 4));
                return;
            }
            case 20: {
                MediaRouteControllerDialog dialog = ((RouteDialogCallback) this.target).dialog;
                // Acts only when a slider-touched route is recorded: it clears that record, then
                // applies any pending update with the stored animation flag.
                if (MediaRouteDialogAccess.routeInVolumeSliderTouched(dialog) != null) {
                    MediaRouteDialogAccess.clearRouteInVolumeSliderTouched(dialog);
                    if (MediaRouteDialogAccess.hasPendingUpdate(dialog)) {
                        MediaRouteDialogAccess.update(dialog, MediaRouteDialogAccess.pendingUpdateAnimationNeeded(dialog));
                    }
                }
                return;
            }
            case 21: {
                ((RefreshTask) this.target).refresh();
                return;
            }
            case 22:
                ((ViewGroup) this.target).setNestedScrollingEnabled(true);
                return;
            case 23:
                MotionLayoutAccess.applyStateCache((MotionLayout) this.target);
                return;
            case 24: {
                PageIndicatorView indicatorView = (PageIndicatorView) this.target;
                // Cancels any running view animation first, so the 250 ms fade to alpha 0 starts
                // from the current alpha. The view animator starts on its own without a start()
                // call.
                indicatorView.animate().cancel();
                indicatorView.animate().alpha(0.0F).setDuration(250L);
                return;
            }
            case 25:
                // Always throws, wrapping the stored exception in an unchecked RuntimeException so
                // it can leave run().
                throw new RuntimeException((Exception) this.target);
            case 26:
                ((DeferredAction) this.target).execute();
                return;
            case 27: {
                // Repeat the click while the view stays pressed
                RepeatClickHandler handler = (RepeatClickHandler) this.target;
                // Posts itself again before calling onClick, so the next repeat is already
                // scheduled after intervalMillis even if the listener throws.
                handler.handler.postDelayed(this, handler.intervalMillis);
                handler.listener.onClick(handler.view);
                return;
            }
            case 28:
                try {
                    // Any Exception thrown by searchClubs is caught here and does not leave run().
                    SearchFragment.searchClubs((SearchFragment) this.target);
                } catch (Exception e) {}
                return;
            default: {
                // Replaces the adapter's items with currentItems(), copies the selected item, and
                // calls notifyDataSetChanged() so the list redraws. The list's adapter must be an
                // ItemAdapter.
                ItemListController controller = (ItemListController) this.target;
                ((ItemAdapter) controller.listView.getAdapter()).items.clear();
                ((ItemAdapter) controller.listView.getAdapter()).items.addAll(controller.currentItems());
                ((ItemAdapter) controller.listView.getAdapter()).selected = controller.selectedItem;
                ((ItemAdapter) controller.listView.getAdapter()).notifyDataSetChanged();
                return;
            }
        }
    }
}
