package unnamed;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

/**
 * A spring animation of one float property of a target object, stepped by its thread's
 * FrameAnimationScheduler. pendingFinalPosition is Float.MAX_VALUE while no new end is pending.
 */
public final class PhysicsAnimation {
    public final Object target;
    public final FloatPropertyCompat property;
    public final SpringModel spring;
    public float value;
    public float velocity;
    public long lastFrameTime;
    public boolean endRequested;
    public float pendingFinalPosition = Float.MAX_VALUE;
    public float minValue = -Float.MAX_VALUE;
    public float maxValue = Float.MAX_VALUE;
    public boolean running;

    public PhysicsAnimation(Object target, FloatPropertyCompat property, SpringModel spring) {
        this.target = target;
        this.property = property;
        this.spring = spring;
    }

    public static FrameAnimationScheduler scheduler() {
        return FrameAnimationScheduler.forCurrentThread();
    }

    public void setAnimationValue(float value) {
        this.property.setValue(this.target, value);
    }

    /**
     * Stops the animation and takes it off its scheduler; the next start begins with a fresh frame.
     */
    public void endAnimation(boolean canceled) {
        this.running = false;
        scheduler().remove(this);
        this.lastFrameTime = 0L;
    }
}
