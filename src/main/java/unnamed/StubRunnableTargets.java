package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.AutoCompleteTextView;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import com.google.common.collect.ImmutableList;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The small holders the tasks of StubRunnable (and the recreation steps of DispatchRunnable2) act
 * on, written from what those tasks read and call.
 */
final class StubRunnableTargets {
    private StubRunnableTargets() {
    }
}

/**
 * The activity internals an activity's recreation uses before API 28 (StubRunnable kind 0,
 * DispatchRunnable2 kinds 2 to 4), looked up once by reflection; a member that is not there
 * stays null and the plain recreate() is used.
 */
final class ActivityRecreateSupport {
    static final Handler mainHandler = new Handler(Looper.getMainLooper());
    static final Class<?> activityThreadClass = findClass("android.app.ActivityThread");
    static final Field activityThreadField = findField("mMainThread");
    static final Field tokenField = findField("mToken");
    static final Method performStopMethod = findMethod("performStopActivity", IBinder.class, boolean.class, String.class);
    static final Method performStopLegacyMethod = findMethod("performStopActivity", IBinder.class, boolean.class);
    static final Method relaunchMethod = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
            ? findMethod("requestRelaunchActivity", IBinder.class, List.class, List.class, int.class, boolean.class, Configuration.class, Configuration.class, boolean.class, boolean.class)
            : null;

    private ActivityRecreateSupport() {
    }

    private static Class<?> findClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field findField(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method findMethod(String name, Class<?>... parameterTypes) {
        if (activityThreadClass == null) {
            return null;
        }
        try {
            Method method = activityThreadClass.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}

/**
 * Watches the activity being recreated: once it is destroyed without having started again, the
 * stop of the old instance (owner, its token) is queued on the main thread (DispatchRunnable2
 * kind 4).
 */
final class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
    Object owner;
    private Activity activity;
    private final int activityHash;
    private boolean started;
    private boolean destroyed;
    private boolean stopQueued;

    LifecycleTracker(Activity activity) {
        this.activity = activity;
        this.activityHash = activity.hashCode();
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
        if (activity == a) {
            started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
        if (destroyed && !stopQueued && !started && queueStop(a)) {
            stopQueued = true;
            owner = null;
        }
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (activity == a) {
            activity = null;
            destroyed = true;
        }
    }

    private boolean queueStop(Activity a) {
        try {
            Object token = ActivityRecreateSupport.tokenField.get(a);
            if (token != owner || a.hashCode() != activityHash) {
                return false;
            }
            Object activityThread = ActivityRecreateSupport.activityThreadField.get(a);
            ActivityRecreateSupport.mainHandler.postAtFrontOfQueue(new DispatchRunnable2(activityThread, token, 4));
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}

/** Fetches the emoji font from a downloadable-font provider (StubRunnable kind 20). */
final class FontsContractHelper {
    FontsContractCompat.FontFamilyResult fetchFonts(Context context, FontRequest request) throws PackageManager.NameNotFoundException {
        return FontsContractCompat.fetchFonts(context, null, request);
    }
}

/** Told when the emoji metadata has loaded or could not be loaded. */
interface EmojiLoadCallback {
    void onLoaded(EmojiMetadataRepo repo);

    void onFailed(Throwable error);
}

/** The emoji font's typeface with its mapped font file, which holds the emoji metadata. */
final class EmojiMetadataRepo {
    final Typeface typeface;
    final ByteBuffer metadata;

    EmojiMetadataRepo(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}

/**
 * Loads the emoji font of a font request and hands the result to its callback, once
 * (StubRunnable kind 20).
 */
final class FontMetadataLoader {
    final Object lock = new Object();
    final Context context;
    final FontRequest request;
    final FontsContractHelper fontProvider = new FontsContractHelper();
    EmojiLoadCallback loadCallback;

    FontMetadataLoader(Context context, FontRequest request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }

    /** The first font the provider answers; a failed fetch or none throws. */
    FontsContractCompat.FontInfo fetchFont() throws PackageManager.NameNotFoundException {
        FontsContractCompat.FontFamilyResult result = fontProvider.fetchFonts(context, request);
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    void cleanUp() {
        synchronized (lock) {
            loadCallback = null;
        }
    }
}

/** A media period of the player's queue, by the uid of its period. */
final class MediaPeriodKey {
    final Object periodUid;

    MediaPeriodKey(Object periodUid) {
        this.periodUid = periodUid;
    }
}

/** The player's media periods, the playing one first and the loading one last. */
final class PeriodQueueTracker {
    ImmutableList<MediaPeriodKey> periods = ImmutableList.of();
}

/** When an analytics event happened, and in which media period (null: none known). */
final class EventTime {
    final long realtimeMs;
    final MediaPeriodKey period;

    EventTime(long realtimeMs, MediaPeriodKey period) {
        this.realtimeMs = realtimeMs;
        this.period = period;
    }
}

/** An analytics listener: told each event by its kind and time, with the event's values. */
interface AnalyticsListener {
    void onEvent(int kind, EventTime time, long... values);
}

/**
 * An analytics event for the listeners, picked by kind (10: a new bandwidth estimate, whose values
 * are load time in ms, bytes loaded and bitrate estimate).
 */
final class EventFactory {
    final int kind;
    final long[] values;

    EventFactory(int kind, long... values) {
        this.kind = kind;
        this.values = values;
    }

    void invoke(Object listener, EventTime time) {
        if (listener instanceof AnalyticsListener) {
            ((AnalyticsListener) listener).onEvent(kind, time, values);
        }
    }
}

/** Told, for each listener, which events it got since the last flush. */
interface ListenerInvoker {
    void invoke(Object listener, BitSet eventFlags);
}

/** A listener with the flags of the events it got since the last flush. */
final class ListenerEntry {
    final Object listener;
    final Flags flags = new Flags();
    boolean released;
    boolean pending;

    ListenerEntry(Object listener) {
        this.listener = listener;
    }

    static final class Flags {
        private final BitSet bits = new BitSet();

        void add(int flag) {
            bits.set(flag);
        }

        BitSet build() {
            return (BitSet) bits.clone();
        }
    }
}

/** The analytics listeners and what they are told once their events are flushed. */
final class ListenerGroup {
    final CopyOnWriteArraySet<ListenerEntry> entries = new CopyOnWriteArraySet<>();
    final ListenerInvoker invoker;
    boolean released;

    ListenerGroup(ListenerInvoker invoker) {
        this.invoker = invoker;
    }

    void send(int eventFlag, EventTime time, EventFactory event) {
        for (ListenerEntry entry : entries) {
            if (!entry.released) {
                entry.flags.add(eventFlag);
                entry.pending = true;
                event.invoke(entry.listener, time);
            }
        }
    }
}

/** The player's analytics: its listeners and the media period queue events are timed by. */
final class AnalyticsCollector {
    final ListenerGroup listeners;
    final PeriodQueueTracker periodQueue = new PeriodQueueTracker();

    AnalyticsCollector(ListenerInvoker flushed) {
        this.listeners = new ListenerGroup(flushed);
    }

    EventTime eventTime(MediaPeriodKey period) {
        return new EventTime(SystemClock.elapsedRealtime(), period);
    }

    void sendEvent(EventTime time, int eventFlag, EventFactory event) {
        listeners.send(eventFlag, time, event);
    }
}

/** The bandwidth meter's report to the player's analytics (StubRunnable kind 5). */
final class BandwidthEventSource {
    final AnalyticsCollector collector;

    BandwidthEventSource(AnalyticsCollector collector) {
        this.collector = collector;
    }
}

/** A search field that shows its current state again. */
interface SearchFieldController {
    void refresh(boolean animate);
}

/** An action run once, at the next chance; cleared after it ran. */
final class OneShotAction {
    Runnable action;
}

/** Hands a batch of entries to their listeners, each told the event. */
final class BatchNotifier {
    private BatchNotifier() {
    }

    /** Entries that are BatchListeners hear the event; others are skipped. */
    static void notifyEntries(int event, List<?> entries) {
        for (Object entry : entries) {
            if (entry instanceof BatchListener) {
                ((BatchListener) entry).onBatchEvent(event);
            }
        }
    }

    interface BatchListener {
        void onBatchEvent(int event);
    }
}

/** Told when its host has something to hand on. */
interface HostListener {
    void dispatch(ListenerHost host);
}

/** A registered HostListener. */
final class FragmentListenerEntry {
    final HostListener listener;

    FragmentListenerEntry(HostListener listener) {
        this.listener = listener;
    }
}

/** A host whose listeners are told all at once (StubRunnable kind 14). */
final class ListenerHost {
    final ArrayList<FragmentListenerEntry> entries = new ArrayList<>();
}

/** The back stack's change listeners, told after a change (StubRunnable kind 21). */
final class BackStackListeners {
    final ArrayList<Runnable> listeners = new ArrayList<>();
}

/**
 * A drop-down field's end icon: checked while the field's list is open (StubRunnable kind 17).
 */
final class DropdownIconController {
    final AutoCompleteTextView autoCompleteView;
    boolean popupShowing;
    private boolean iconChecked;

    DropdownIconController(AutoCompleteTextView autoCompleteView) {
        this.autoCompleteView = autoCompleteView;
    }

    void setPopupShowing(boolean showing) {
        if (iconChecked != showing) {
            iconChecked = showing;
            autoCompleteView.refreshDrawableState();
        }
    }
}

/** A pending update applied later. */
interface PendingUpdate {
    void apply();
}

/** Keeps a list item settling toward left/top, one animation frame at a time (kind 24). */
final class ListItemSettleState {
    final Object layout;
    Object runnable;
    int left;
    int top;
    boolean posted;

    ListItemSettleState(Object layout) {
        this.layout = layout;
    }
}

/** Something completed with a value (null: no value). */
interface CompletionTarget {
    void complete(Object value);
}

/** A tab strip scrolling to a page once it is laid out; -1: none pending. */
final class TabStripWidget {
    int pendingScrollIndex = -1;
}

/** A video player shown in portrait mode, resumed when its screen shows again. */
interface PortraitModeVideoPlayerController {
    void resume();
}

/** Told when emoji support has loaded (or failed to) (MultiTaskRunnable kind 3). */
interface EmojiInitCallback {
    void onInitialized();

    void onFailed();
}

/** Told a position (MultiTaskRunnable kind 1). */
interface PositionListener {
    void onPosition(int position);
}

/** Holds the position listener, if one is set. */
final class PositionListenerHolder {
    PositionListener listener;
}

/** An action run with an index (MultiTaskRunnable kind 7). */
interface IndexedAction {
    void run(int index);
}
