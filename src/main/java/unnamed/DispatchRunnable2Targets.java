package unnamed;

import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Typeface;

import com.nostra13.universalimageloader.cache.disc.DiskCache;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

/**
 * The small holders the tasks of DispatchRunnable2 act on, written from what those tasks read and
 * call.
 */
final class DispatchRunnable2Targets {
    private DispatchRunnable2Targets() {
    }
}

/** A resource held while a task runs and released after it, under its lock (kind 25). */
abstract class Closeable2 {
    final Object lock = new Object();

    abstract void release();
}

/** The kinds of control a spec describes; NONE: no control. */
enum ControlKind {
    NONE, TOGGLE, BUTTON
}

/** Describes one control: its key and kind. */
final class ControlSpec {
    final String key;
    final ControlKind kind;

    ControlSpec(String key, ControlKind kind) {
        this.key = key;
        this.kind = kind;
    }
}

/** A spec as the broadcaster knows it. */
final class SpecEntry {
    final ControlSpec spec;

    SpecEntry(ControlSpec spec) {
        this.spec = spec;
    }
}

/** The specs announced so far, by key, read under lock. */
final class EventBroadcaster {
    final Object lock = new Object();
    final Map<String, SpecEntry> entries = new HashMap<>();

    SpecEntry find(String key) {
        return entries.get(key);
    }
}

/** Where the registry's specs come from. */
final class ControlHost {
    final EventBroadcaster broadcaster = new EventBroadcaster();
}

/** The component whose controls are made. */
interface TaggedComponent {
}

/** The registry's callbacks and the component they belong to. */
final class ComponentCallbacksHolder {
    final TaggedComponent component;

    ComponentCallbacksHolder(TaggedComponent component) {
        this.component = component;
    }
}

/** Handles one control of a component. */
final class ControlHandler {
    final ControlSpec spec;
    final TaggedComponent component;
    final ControlRegistry registry;

    ControlHandler(ControlSpec spec, TaggedComponent component, ControlRegistry registry) {
        this.spec = spec;
        this.component = component;
        this.registry = registry;
    }
}

/** The key a spec is stored under. */
final class SpecKeys {
    private SpecKeys() {
    }

    static String keyOf(ControlSpec spec) {
        return spec.key;
    }
}

/** Makes the handler of a spec. */
final class SpecFactory {
    private SpecFactory() {
    }

    static ControlHandler create(Context context, ControlSpec spec, TaggedComponent component, ControlRegistry registry) {
        return new ControlHandler(spec, component, registry);
    }
}

/** The specs and handlers of a component's controls, by key (kind 27). */
final class ControlRegistry {
    final Object lock = new Object();
    final ControlHost host;
    final Context context;
    final Object callbacks;
    final Map<String, ControlSpec> specs = new HashMap<>();
    final Map<String, ControlHandler> handlers = new HashMap<>();

    ControlRegistry(ControlHost host, Context context, ComponentCallbacksHolder callbacks) {
        this.host = host;
        this.context = context;
        this.callbacks = callbacks;
    }
}

/** Told when specs changed. */
interface SpecsListener {
    void onSpecsChanged(ControlSpec[] specs);
}

/** Hands changed specs on to its listener (kind 12). */
final class ControlSyncer {
    final SpecsListener listener;

    ControlSyncer(SpecsListener listener) {
        this.listener = listener;
    }
}

/** The app's one session, made on first use. */
final class AppSession {
    private static AppSession instance;

    private AppSession() {
    }

    static synchronized AppSession getInstance() {
        if (instance == null) {
            instance = new AppSession();
        }
        return instance;
    }
}

/** A queue of items taken by a consumer thread (kind 6). */
final class EventQueueHolder {
    final LinkedBlockingQueue<Object> queue = new LinkedBlockingQueue<>();
}

/** Something a typeface is set on. */
interface FontHolder {
    void setTypeface(Typeface typeface);
}

/** Where a loaded typeface goes (null: nowhere any more). */
final class FontTarget {
    Object holder;

    FontTarget(FontHolder holder) {
        this.holder = holder;
    }
}

/** Hands the item picked in a DispatchRunnable2's list (kind 7) to its second, a Function1. */
final class ItemPickedCallback {
    final DispatchRunnable2 source;

    ItemPickedCallback(DispatchRunnable2 source) {
        this.source = source;
    }

    void onItemPicked(Object item) {
        if (source.second instanceof Function1) {
            ((Function1) source.second).invoke(item);
        }
    }
}

/**
 * A step run a while after a DispatchRunnable2; kind 4: the share dialog the picture was shared
 * from (kind 9) is closed if it still shows.
 */
final class PostedTask implements Runnable {
    final DispatchRunnable2 source;
    final int kind;

    PostedTask(DispatchRunnable2 source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4 && source.second instanceof DialogFragmentHolder) {
            android.app.Fragment fragment = ((DialogFragmentHolder) source.second).fragment;
            if (fragment instanceof DialogFragment && fragment.isAdded()) {
                ((DialogFragment) fragment).dismissAllowingStateLoss();
            }
        }
    }
}

/** An image request: the key its file is cached under; it runs as a task. */
abstract class CacheRequest implements Runnable {
    final String key;

    CacheRequest(String key) {
        this.key = key;
    }
}

/** The loader's settings: its disk cache and pool sizes, and whether a caller gave each pool. */
final class ExecutorConfig {
    final DiskCache fileCache;
    final boolean networkPoolEnabled;
    final boolean cachePoolEnabled;
    final int corePoolSize;
    final int maxPoolSize;
    final int queueSize;

    ExecutorConfig(DiskCache fileCache, boolean networkPoolEnabled, boolean cachePoolEnabled, int corePoolSize, int maxPoolSize, int queueSize) {
        this.fileCache = fileCache;
        this.networkPoolEnabled = networkPoolEnabled;
        this.cachePoolEnabled = cachePoolEnabled;
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.queueSize = queueSize;
    }

    static ThreadPoolExecutor createExecutor(int corePoolSize, int maxPoolSize, int queueSize) {
        return new ThreadPoolExecutor(corePoolSize, maxPoolSize, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(queueSize));
    }
}

/** The loader's two pools: for requests cached on disk and for those loaded from the network. */
final class ExecutorState {
    final ExecutorConfig config;
    Object networkPool;
    Object cachePool;

    ExecutorState(ExecutorConfig config) {
        this.config = config;
        this.networkPool = ExecutorConfig.createExecutor(config.corePoolSize, config.maxPoolSize, config.queueSize);
        this.cachePool = ExecutorConfig.createExecutor(config.corePoolSize, config.maxPoolSize, config.queueSize);
    }
}

/** Told how a background load ended. */
interface LoadResultDispatcher {
    void dispatchOnCancelled(LoaderTask task, Object data);

    void dispatchOnLoadComplete(LoaderTask task, Object data);
}

/** A background load; state 3: finished (kind 20). */
final class LoaderTask {
    final AtomicBoolean cancelled = new AtomicBoolean();
    final LoadResultDispatcher loader;
    volatile int state = 1;

    LoaderTask(LoadResultDispatcher loader) {
        this.loader = loader;
    }
}
