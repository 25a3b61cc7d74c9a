/*
 * Moves a crop view's image one step per run call and reposts itself on the view until the
 * duration has elapsed, then calls setImageToWrapCropBounds.
 */
package unnamed;

import com.yalantis.ucrop.view.CropImageView;

import java.lang.ref.WeakReference;

/**
 * Animates the image of a CropImageView for 200 ms and then wraps it to the crop bounds.
 */
public final class WrapCropBoundsAnimation implements Runnable
{
    
    /**
     * Weak, so a pending frame does not keep the view alive; once the reference is cleared, run
     * returns and stops reposting.
     */
    public final WeakReference<CropImageView> cropImageView;

    public final long duration;
    public final float oldX, oldY;
    public final float centerDiffX, centerDiffY;
    public final long startTime;

    public WrapCropBoundsAnimation(CropImageView cropImageView, float deltaX, float deltaY, float centerDiffX, float centerDiffY) {
        this.cropImageView = new WeakReference<>(cropImageView);

        // Timing starts at construction, so any delay before the first run counts toward the
        // duration.
        this.startTime = System.currentTimeMillis();
        this.duration = 200;
        this.oldX = deltaX;
        this.oldY = deltaY;
        this.centerDiffX = centerDiffX;
        this.centerDiffY = centerDiffY;
    }

    @Override
    public void run() {
        CropImageView cropImageView = this.cropImageView.get();
        if (cropImageView == null)
        {
            return;
        }

        long currentMs = System.currentTimeMillis();
        long elapsed = currentMs - startTime;

        // Clamped to the duration. With duration 200, elapsed 50 gives t 50 and another frame,
        // while elapsed 250 gives t 200 and the final branch.
        float t = Math.min(duration, elapsed);

        float x = CoroutineUtils.s(t, oldY, duration);

        float deltaX = oldX + x;

        if (t < duration)
        {
            cropImageView.k(deltaX, centerDiffX, centerDiffY);
            cropImageView.post(this);
        }
        else
        {
            cropImageView.setImageToWrapCropBounds(true);
        }
    }

}
