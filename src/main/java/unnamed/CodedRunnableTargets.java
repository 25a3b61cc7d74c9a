package unnamed;

import android.os.Bundle;
import android.os.Messenger;
import android.widget.LinearLayout;

import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouteProviderService;
import androidx.mediarouter.media.MediaRouteProviderServiceAccess;

import com.google.android.material.button.MaterialButton;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The small holders the tasks of CodedRunnable act on where no served library holds them under a
 * public name, written from what those tasks read and call.
 */
final class CodedRunnableTargets {
    private CodedRunnableTargets() {
    }
}

/** An event handed to its receiver (kind 0). */
interface TaskEvent {
}

/** Told one event (kind 0). */
interface EventReceiver {
    void onEvent(TaskEvent event);
}

/**
 * A button whose layout params were put aside while it was changed: they are set again once the
 * change has run (kind 3); the width is the one kept with them (MIN_VALUE: none).
 */
final class PendingButtonLayout {
    final MaterialButton button;
    LinearLayout.LayoutParams pendingParams;
    int pendingWidth = Integer.MIN_VALUE;

    PendingButtonLayout(MaterialButton button) {
        this.button = button;
    }
}

/**
 * One client of a media route provider service: its route controllers by route id, the service,
 * the client's messenger and the protocol version it speaks (kind 4).
 */
final class RouteSessionManager {
    final Map<String, MediaRouteProvider.RouteController> controllers;
    final MediaRouteProviderService service;
    final Messenger client;
    final int version;

    RouteSessionManager(Map<String, MediaRouteProvider.RouteController> controllers, MediaRouteProviderService service, Messenger client, int version) {
        this.controllers = controllers;
        this.service = service;
        this.client = client;
        this.version = version;
    }

    Bundle createDescriptorBundle(MediaRouteProviderDescriptor descriptor) {
        return MediaRouteProviderServiceAccess.createDescriptorBundle(descriptor, version);
    }
}

/** What a media source knows about seeking in it (kind 10). */
interface SeekInfo {
    long getDurationUs();

    boolean isSeekable();
}

/** A source that cannot seek, of a fixed duration (kind 10). */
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

/** Told the source's duration, whether it seeks and whether it is live (kind 10). */
interface SourceInfoListener {
    void onInfoRefreshed(long durationUs, boolean seekable, boolean live);
}

/**
 * A progressively loaded media source: its stream metadata (null: none), seek info, duration,
 * length (-1: unknown), whether it is live, its data type and whether it is prepared (kind 10).
 */
abstract class PlayerController {
    Object metadata;
    SeekInfo seekInfo;
    long durationUs;
    long length = -1;
    boolean isLive;
    int dataType;
    boolean prepared;
    SourceInfoListener listener;

    abstract void finishPrepare();
}

/** A destination to send events to, rebuilt for a priority (kind 11). */
interface UploadContext {
    UploadContext createEvent(EventPriority priority);
}

/** Sends what is pending for a destination (kind 11). */
interface UploadSink {
    void send(UploadContext destination, int attempt);
}

/** The event transport: its sender of pending events, once set up (kind 11). */
final class EventRecorder {
    static EventRecorder instance;
    final UploadSink sink;

    EventRecorder(UploadSink sink) {
        this.sink = sink;
    }

    static EventRecorder getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }
}

/** A transport and the destination it sends to (kind 11). */
final class ProviderHolder {
    final UploadContext provider;

    ProviderHolder(UploadContext provider) {
        this.provider = provider;
    }
}

/** A queue of reports whose pending uploads can be forced out (kind 11). */
final class EventUploadTask {
    final ProviderHolder holder;

    EventUploadTask(ProviderHolder holder) {
        this.holder = holder;
    }
}

/** A track event (kind 15). */
interface TrackEvent {
}

/** Handles a track event of a given type (kind 15). */
interface TrackHandler {
    void handle(TrackEvent event, int type);
}

/** Hands track events to its handler (kind 15). */
final class TrackCallback {
    final TrackHandler handler;

    TrackCallback(TrackHandler handler) {
        this.handler = handler;
    }
}

/** Something held while a task runs and released after it (kind 16). */
interface Releasable {
    void release();
}

/** A video's size (kinds 17 to 19). */
final class VideoDimensions {
    final int width;

    VideoDimensions(int width) {
        this.width = width;
    }
}

/** Told a new video size (kind 17). */
interface PlayerListener {
    void onVideoSizeChanged(VideoDimensions dimensions);
}

/** The player's analytics: a new video size, and events timed now (kinds 17 to 19). */
interface AnalyticsDispatcher {
    void onVideoSizeChanged(VideoDimensions dimensions);

    EventTime newEventTime();

    void dispatch(EventTime time, int eventFlag, EventFactory event);
}

/** The player: its video size, analytics and listeners (kinds 17 to 19). */
final class PlayerCore {
    VideoDimensions videoDimensions;
    final AnalyticsDispatcher dispatcher;
    final CopyOnWriteArraySet<PlayerListener> listeners = new CopyOnWriteArraySet<>();

    PlayerCore(AnalyticsDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}

/** Holds the player (kinds 17 to 19). */
final class PlayerHolder {
    final PlayerCore core;

    PlayerHolder(PlayerCore core) {
        this.core = core;
    }
}

/** The player's video listener, which reaches the player through its holder (kinds 17 to 19). */
final class VideoListenerHolder {
    final PlayerHolder holder;

    VideoListenerHolder(PlayerHolder holder) {
        this.holder = holder;
    }
}

/** Tags views with when they were handled and clears another tag (default kind; -1: off). */
final class ViewTagger {
    final int timestampTagKey;
    final int clearedTagKey;

    ViewTagger(int timestampTagKey, int clearedTagKey) {
        this.timestampTagKey = timestampTagKey;
        this.clearedTagKey = clearedTagKey;
    }
}
