package unnamed;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

/**
 * Drives the physics animations of one thread frame by frame (StubRunnable kind 4 is its frame
 * step): the running animations, the start times of delayed ones, the choreographer the next frame
 * is posted to, and the system's animator duration scale.
 */
public final class FrameAnimationScheduler {
    private static final ThreadLocal<FrameAnimationScheduler> INSTANCE = new ThreadLocal<>();

    public final Dispatcher provider = new Dispatcher(this);
    public final ArrayList<PhysicsAnimation> animations = new ArrayList<>();
    public final SimpleArrayMap<PhysicsAnimation, Long> delayedStartTimes = new SimpleArrayMap<>();
    public final StubRunnable frameRunnable = new StubRunnable(this, 4);
    public final ChoreographerHolder choreographerHolder;
    public final ApiClient scaleListenerHolder = new ApiClient(null, null, 0);
    public boolean listDirty;
    public float durationScale = 1.0F;

    public FrameAnimationScheduler(ChoreographerHolder choreographerHolder) {
        this.choreographerHolder = choreographerHolder;
    }

    /**
     * The calling thread's scheduler, made on first use with that thread's choreographer.
     */
    public static FrameAnimationScheduler forCurrentThread() {
        FrameAnimationScheduler scheduler = INSTANCE.get();
        if (scheduler == null) {
            scheduler = new FrameAnimationScheduler(new ChoreographerHolder(android.view.Choreographer.getInstance()));
            INSTANCE.set(scheduler);
        }
        return scheduler;
    }

    /**
     * An ended animation's slot is cleared; the frame step drops cleared slots after its loop.
     */
    public void remove(PhysicsAnimation animation) {
        this.delayedStartTimes.remove(animation);
        int index = this.animations.indexOf(animation);
        if (index >= 0) {
            this.animations.set(index, null);
            this.listDirty = true;
        }
    }

    /**
     * Hands the frame step its scheduler.
     */
    public static final class Dispatcher {
        public final FrameAnimationScheduler owner;

        public Dispatcher(FrameAnimationScheduler owner) {
            this.owner = owner;
        }
    }
}
