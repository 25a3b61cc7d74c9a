package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.customview.widget.ViewDragHelper;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The small holders the deferred actions of DispatchRunnable act on (auto-scrolling lists, a
 * bottom sheet settling, dialogs, a fading scrollbar, a posted value, a media period, repeat
 * clicks and an item list), written from what those actions read and call.
 */
final class DispatchTargets {
    private DispatchTargets() {
    }
}

/** A drop-down list; hoverResolver is the pending hover-to-select action, null when none. */
class PopupListView extends ListView {
    Runnable hoverResolver;

    PopupListView(Context context) {
        super(context);
    }

    @Override
    protected void drawableStateChanged() {
        if (hoverResolver == null) {
            super.drawableStateChanged();
        }
    }
}

/** Scrolls a list while the pointer rests near its edge, by the speed the ramp gives. */
final class ListAutoScroller {
    final PopupListView target;
    final PopupListView list;
    final ScrollRamp scroller = new ScrollRamp();
    boolean animating;
    boolean needsReset;
    boolean needsCancel;

    ListAutoScroller(PopupListView list) {
        this.target = list;
        this.list = list;
    }

    /** True while the list can still move in the direction of the ramp's velocity. */
    boolean canScroll() {
        int direction = (int) Math.signum(scroller.velocityY);
        return direction != 0 && list.canScrollList(direction);
    }
}

/** Ramps a scroll speed up over rampUpDuration and down over rampDownDuration after a stop. */
final class ScrollRamp {
    long startTime = Long.MIN_VALUE;
    long stopTime = -1L;
    long lastDeltaTime;
    float stopValue;
    int rampUpDuration = 500;
    int rampDownDuration = 500;
    float velocityY;

    /** 0..0.5 while ramping up, then (1 - stopValue) up to 1 while ramping down after the stop. */
    float valueAt(long currentTime) {
        if (currentTime < startTime) {
            return 0.0F;
        }
        if (stopTime < 0L || currentTime < stopTime) {
            return 0.5F * Math.max(0.0F, Math.min(1.0F, (currentTime - startTime) / (float) rampUpDuration));
        }
        return (1.0F - stopValue) + stopValue * Math.max(0.0F, Math.min(1.0F, (currentTime - stopTime) / (float) rampDownDuration));
    }
}

/** Views with a pending property animation, weakly held. */
final class ViewRegistry {
    static final WeakHashMap views = new WeakHashMap();

    private ViewRegistry() {
    }
}

/** Keeps a bottom sheet settling toward targetState, one animation frame at a time. */
final class SheetSettleTracker {
    final View view;
    final BottomSheetBehavior behavior;
    final ViewDragHelper dragHelper;
    /** The step posted for each frame. */
    Runnable settleStep;
    int targetState;
    boolean posted;

    SheetSettleTracker(View view, BottomSheetBehavior behavior, ViewDragHelper dragHelper) {
        this.view = view;
        this.behavior = behavior;
        this.dragHelper = dragHelper;
    }

    void continueSettling(int state) {
        targetState = state;
        if (!posted && settleStep != null) {
            view.postOnAnimation(settleStep);
            posted = true;
        }
    }
}

/** A dialog fragment whose dialog is dismissed later. */
final class DialogHost {
    final DialogFragment fragment;

    DialogHost(DialogFragment fragment) {
        this.fragment = fragment;
    }
}

/** The deferred dismissal of a DialogHost's dialog. */
final class DialogDismissTask {
    final Object host;

    DialogDismissTask(DialogHost host) {
        this.host = host;
    }
}

/** A list scrollbar that fades in and out; animationState 1 fading in, 2 shown, 3 fading out. */
final class FastScrollbar {
    final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
    int animationState;
}

/** A value posted from any thread and set on the main thread. */
class ObservableValue {
    static final Object UNSET = new Object();
    final Object lock = new Object();
    Object pendingValue = UNSET;
    Object value;

    void setValue(Object value) {
        this.value = value;
    }
}

/** A DRM session a sample queue holds; released with the queue's event dispatcher. */
interface DrmSessionHandle {
    void release(Object eventDispatcher);
}

/** An extractor a media period reads from. */
interface ExtractorHandle {
    void release();
}

/** The buffered samples of one track. */
class SampleQueueBuffer {
    DrmSessionHandle session;
    Object eventDispatcher;
    Object format;
    final List<Object> samples = new ArrayList<>();

    /** Drops the buffered samples; resetFormat also forgets the format. */
    void reset(boolean resetFormat) {
        samples.clear();
        if (resetFormat) {
            format = null;
        }
    }
}

/** A media period's sample queues and extractor. */
final class MediaLoadPeriod {
    SampleQueueBuffer[] sampleQueues = new SampleQueueBuffer[0];
    final ValueHolder extractorHolder = new ValueHolder();
}

/** A bound client of a service: its messenger in messengerHolder, the service's clients by binder. */
final class ClientRecord {
    final ClientRegistry service;
    final ValueHolder messengerHolder;

    ClientRecord(ClientRegistry service, ValueHolder messengerHolder) {
        this.service = service;
        this.messengerHolder = messengerHolder;
    }
}

/** The clients a service knows, by their messenger's binder. */
final class ClientRegistry {
    final Map<IBinder, ClientRecord> clients = new HashMap<>();
}

/** Something that reloads its content when asked. */
interface RefreshTask {
    void refresh();
}

/** Repeats a view's click every intervalMillis while the view stays pressed. */
final class RepeatClickHandler {
    final Handler handler;
    final long intervalMillis;
    final View.OnClickListener listener;
    final View view;

    RepeatClickHandler(Handler handler, long intervalMillis, View.OnClickListener listener, View view) {
        this.handler = handler;
        this.intervalMillis = intervalMillis;
        this.listener = listener;
        this.view = view;
    }
}

/** Shows its items and selection in a list whose adapter is an ItemAdapter. */
final class ItemListController {
    final ListView listView;
    final List<Object> items = new ArrayList<>();
    Object selectedItem;

    ItemListController(ListView listView) {
        this.listView = listView;
    }

    Collection<Object> currentItems() {
        return new ArrayList<>(items);
    }
}

/** Lets a drawer peek in from the edge at gravity while its drag helper tracks the edge touch. */
final class DrawerPeekCallback {
    final int gravity;
    final androidx.customview.widget.ViewDragHelper dragger;
    final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    /** Whether the drawer is peeking, and whether the children's touches were cancelled for it. */
    boolean peeking;
    boolean childrenCanceledTouch;

    DrawerPeekCallback(int gravity, androidx.customview.widget.ViewDragHelper dragger, androidx.drawerlayout.widget.DrawerLayout drawerLayout) {
        this.gravity = gravity;
        this.dragger = dragger;
        this.drawerLayout = drawerLayout;
    }

    /** The drawer child whose absolute horizontal gravity is gravity (3 left, 5 right), or null. */
    View findDrawer(int gravity) {
        int direction = drawerLayout.getLayoutDirection();
        for (int i = 0; i < drawerLayout.getChildCount(); i++) {
            View child = drawerLayout.getChildAt(i);
            int childGravity = ((androidx.drawerlayout.widget.DrawerLayout.LayoutParams) child.getLayoutParams()).gravity;
            if ((android.view.Gravity.getAbsoluteGravity(childGravity, direction) & android.view.Gravity.HORIZONTAL_GRAVITY_MASK) == gravity) {
                return child;
            }
        }
        return null;
    }
}

/** Operations waiting to be carried out together, in the order they came. */
final class PendingOperationsController {
    final List<Runnable> pendingOperations = new ArrayList<>();

    void executePendingOperations() {
        List<Runnable> operations = new ArrayList<>(pendingOperations);
        pendingOperations.clear();
        for (Runnable operation : operations) {
            operation.run();
        }
    }
}

/** The route controller dialog whose volume slider a user let go of (kind 20). */
final class RouteDialogCallback {
    final androidx.mediarouter.app.MediaRouteControllerDialog dialog;

    RouteDialogCallback(androidx.mediarouter.app.MediaRouteControllerDialog dialog) {
        this.dialog = dialog;
    }
}
