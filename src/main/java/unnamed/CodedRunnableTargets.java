package unnamed;

import android.os.Bundle;
import android.os.Messenger;
import android.widget.LinearLayout;

import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouteProviderService;

import com.google.android.material.button.MaterialButton;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The small holders the tasks of CodedRunnable act on, written from what those tasks read and
 * call.
 */
final class CodedRunnableTargets {
    private CodedRunnableTargets() {
    }
}

/** An event published to a subscriber (kind 0). */
class TaskEvent {
}

/** A subscriber of published events (kind 0). */
interface EventReceiver {
    void onEvent(TaskEvent event);
}

/**
 * A route provider service's client (kind 4): its route controllers by route id, the client's
 * messenger and the service whose provider describes the routes.
 */
final class RouteSessionManager {
    final Map<String, Object> controllers;
    final Messenger client;
    final MediaRouteProviderService service;

    RouteSessionManager(Map<String, Object> controllers, Messenger client, MediaRouteProviderService service) {
        this.controllers = controllers;
        this.client = client;
        this.service = service;
    }

    Bundle createDescriptorBundle(MediaRouteProviderDescriptor descriptor) {
        return descriptor.asBundle();
    }
}

/** Where a loaded stream can be sought, and how long it is (kind 10). */
interface SeekInfo {
    long getDurationUs();

    boolean isSeekable();
}

/** A stream of a fixed duration that cannot be sought. */
final class FixedDurationSeekInfo implements SeekInfo {
    final long durationUs;

    FixedDurationSeekInfo(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }
}

/** Told when the stream's duration, seekability or liveness is known. */
interface SourceInfoListener {
    void onInfoRefreshed(long durationUs, boolean seekable, boolean live);
}

/** A progressive stream being prepared (kind 10). */
abstract class PlayerController {
    Object metadata;
    SeekInfo seekInfo;
    long durationUs;
    long length = -1;
    boolean isLive;
    int dataType;
    SourceInfoListener listener;
    boolean prepared;

    abstract void finishPrepare();
}

/** What an event upload creates its event with (kind 11). */
interface EventProvider {
    EventPayload createEvent(EventPriority priority);
}

/** An event ready to be sent. */
class EventPayload {
}

final class ProviderHolder {
    final EventProvider provider;

    ProviderHolder(EventProvider provider) {
        this.provider = provider;
    }
}

/** A task that sends one event of the highest priority. */
final class EventUploadTask {
    final ProviderHolder holder;

    EventUploadTask(ProviderHolder holder) {
        this.holder = holder;
    }
}

/** Where events go (send takes the event and its attempt). */
interface EventSink2 {
    void send(EventPayload payload, int attempt);
}

/** The process's event recorder and its sink. */
final class EventRecorder {
    private static EventRecorder instance;
    EventSink2 sink;

    static synchronized EventRecorder getInstance() {
        if (instance == null) {
            instance = new EventRecorder();
        }
        return instance;
    }
}

/** A tracked event (kind 15). */
class TrackEvent {
}

interface TrackEventHandler {
    void handle(TrackEvent event, int source);
}

final class TrackCallback {
    final TrackEventHandler handler;

    TrackCallback(TrackEventHandler handler) {
        this.handler = handler;
    }
}

/** Held while a task runs, released after it (kind 16). */
interface Releasable {
    void release();
}

/** A video's size (kinds 17 to 19). */
final class VideoDimensions {
    final int width;
    final int height;

    VideoDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

interface PlayerListener {
    void onVideoSizeChanged(VideoDimensions dimensions);
}

/** The player's state a video listener updates, its analytics and its listeners. */
final class PlayerCore {
    VideoDimensions videoDimensions;
    final AnalyticsDispatcher dispatcher;
    final List<PlayerListener> listeners = new ArrayList<>();

    PlayerCore(AnalyticsDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}

final class PlayerHolder {
    final PlayerCore core;

    PlayerHolder(PlayerCore core) {
        this.core = core;
    }
}

final class VideoListenerHolder {
    final PlayerHolder holder;

    VideoListenerHolder(PlayerHolder holder) {
        this.holder = holder;
    }
}

/** The player's analytics as the video listener reports to it. */
final class AnalyticsDispatcher {
    final AnalyticsCollector collector;

    AnalyticsDispatcher(AnalyticsCollector collector) {
        this.collector = collector;
    }

    EventTime newEventTime() {
        return collector.eventTime(null);
    }

    void dispatch(EventTime time, int eventFlag, EventFactory event) {
        collector.sendEvent(time, eventFlag, event);
    }

    /** 25: the video size changed. */
    void onVideoSizeChanged(VideoDimensions dimensions) {
        dispatch(newEventTime(), 25, new EventFactory(25));
    }
}

/** The platform level the player's code checks. */
final class AndroidVersion {
    static final int sdkInt = android.os.Build.VERSION.SDK_INT;

    private AndroidVersion() {
    }
}

/** The tag keys a view tagger writes (-1: that step is off). */
final class ViewTagger {
    final int timestampTagKey;
    final int clearedTagKey;

    ViewTagger(int timestampTagKey, int clearedTagKey) {
        this.timestampTagKey = timestampTagKey;
        this.clearedTagKey = clearedTagKey;
    }
}

/**
 * The width-change layout params a MaterialButton keeps while its width animates (newer material
 * libraries); the material library of this build keeps none, and then nothing is pending.
 */
final class MaterialButtonLayout {
    private MaterialButtonLayout() {
    }

    static LinearLayout.LayoutParams pendingParams(MaterialButton button) {
        Object value = read(button, "originalLayoutParams");
        return value instanceof LinearLayout.LayoutParams ? (LinearLayout.LayoutParams) value : null;
    }

    static void clearPending(MaterialButton button) {
        write(button, "originalLayoutParams", null);
        write(button, "originalWidth", Integer.MIN_VALUE);
    }

    private static Object read(MaterialButton button, String name) {
        try {
            Field field = MaterialButton.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(button);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static void write(MaterialButton button, String name, Object value) {
        try {
            Field field = MaterialButton.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(button, value);
        } catch (ReflectiveOperationException e) {
            // the field is not there in this material version
        }
    }
}
