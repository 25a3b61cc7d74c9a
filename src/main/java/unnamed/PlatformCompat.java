/*
 * Static one-line wrappers over framework calls. They cover the music stream minimum volume,
 * PrecomputedText parameters, JobInfo builder options, display cutout insets, the window cutout
 * layout mode and the TextView accessibility heading flag.
 */
package unnamed;

import android.app.job.JobInfo;
import android.media.AudioManager;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.DisplayCutout;
import android.view.WindowManager;
import android.widget.TextView;


public abstract class PlatformCompat {
    public static int getMinVolume(AudioManager mAudioManager) {
        // Only STREAM_MUSIC is queried.
        return mAudioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        // Always passes true, so this helper can set the flag but never clear it.
        builder.setImportantWhileForeground(true);
    }

    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    public static void readSafeInsetBottom(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetBottom();
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        // mode is written as given, with no range check.
        layoutParams.layoutInDisplayCutoutMode = mode;
    }

    public static void setAccessibilityHeading(TextView ucTextView) {
        ucTextView.setAccessibilityHeading(true);
    }
}
