/*
 * Declares a finished check, a current progress value and a float-to-float interpolation.
 */
package unnamed;

public interface ProgressInterpolator2
{
    boolean isFinished();

    float getProgress();

    float getInterpolation(float rawProgress);
}
