package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayDeque;

/**
 * The small holders the tasks of SwitchRunnable2 act on (a frame host, the app's lifecycle, a
 * queue kept in preferences, removable views, action dispatch), written from what those tasks
 * read and call.
 */
final class SwitchTargets {
    private SwitchTargets() {
    }
}

/** Told when a host's content frame and container frame are ready. */
interface FrameCallback {
    void onFramesReady(ContentFrame content, FrameLayout container, boolean ready);
}

/** The frame a host's content is shown in. */
class ContentFrame extends FrameLayout {
    ContentFrame(android.content.Context context) {
        super(context);
    }
}

/** A content frame inside a container frame, with the callback told once both are there. */
final class FrameHost {
    Object frameCallback;
    Object contentFrame;
    Object containerFrame;
}

/** The whole app's lifecycle: paused when no activity is resumed, stopped when none is started. */
final class AppLifecycleTracker implements LifecycleOwner {
    final LifecycleRegistry registry = new LifecycleRegistry(this);
    int resumedCount;
    int startedCount;
    boolean pauseSent = true;
    boolean stopSent = true;

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}

/** A queue of strings kept in preferences under key, each entry followed by separator. */
final class PreferenceQueue {
    final ArrayDeque<String> queue = new ArrayDeque<>();
    final SharedPreferences preferences;
    final String key;
    final String separator;

    PreferenceQueue(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}

/** Something that carries out its one pending job on its handler's thread. */
interface HandlerOwner {
    void perform();
}

/** A view to take out of its parent later. */
final class RemovableView {
    final View view;

    RemovableView(View view) {
        this.view = view;
    }
}

/** The actions a screen can be asked to carry out. */
enum ActionKind {
    CLOSE
}

/** Carries out an action of a screen, with an optional argument. */
interface ActionDispatcher {
    void dispatch(ActionKind kind, Object argument);
}

/** The ways a selection can end. */
enum SelectionResult {
    DISMISSED
}

/** Told how a selection ended and whether something was chosen. */
interface SelectionListener {
    void onResult(SelectionResult result, boolean selected);
}

/** A pending selection whose listener hears how it ended. */
final class SelectionTask {
    final SelectionListener listener;

    SelectionTask(SelectionListener listener) {
        this.listener = listener;
    }
}

/** The action an ActionTask runs. */
interface ActionSource {
    Object getAction();
}

/** Runs its source's action on queue, then completes its task. */
final class ActionTask {
    final ActionSource source;
    final com.google.android.gms.tasks.TaskCompletionSource<Void> completion = new com.google.android.gms.tasks.TaskCompletionSource<>();
    final Object queue;

    ActionTask(ActionSource source, TaskQueue queue) {
        this.source = source;
        this.queue = queue;
    }
}

/** Keeps a side sheet settling toward targetState, one animation frame at a time. */
final class SideSheetSettleState {
    final View view;
    final Object behavior;
    final androidx.customview.widget.ViewDragHelper dragHelper;
    /** The step posted for each frame. */
    Runnable settleStep;
    int targetState;
    boolean pending;

    SideSheetSettleState(View view, Object behavior, androidx.customview.widget.ViewDragHelper dragHelper) {
        this.view = view;
        this.behavior = behavior;
        this.dragHelper = dragHelper;
    }

    void settleTo(int state) {
        targetState = state;
        if (!pending && settleStep != null) {
            view.postOnAnimation(settleStep);
            pending = true;
        }
    }
}

/** Small view updates posted by the consent layer's views (SwitchRunnable2 kinds 19 and 21). */
final class ViewStates {
    private ViewStates() {
    }

    /** Lays the row out again once its children changed. */
    static void updateLayout(androidx.appcompat.widget.LinearLayoutCompat layout) {
        layout.requestLayout();
    }

    /** Gives the view the visibility state (4: INVISIBLE). */
    static void applyState(int visibility, View view) {
        view.setVisibility(visibility);
    }
}
