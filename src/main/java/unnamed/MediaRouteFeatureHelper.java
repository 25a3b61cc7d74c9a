/*
 * Static helpers that tag a MediaRoute2Info builder with remote audio playback, video playback or
 * dynamic group feature strings; each of these three adds one feature to the builder it is given,
 * and the other two methods return nothing.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.media.MediaRoute2Info;

public abstract class MediaRouteFeatureHelper {
    public static void addAudioPlaybackFeature(MediaRoute2Info.Builder builder) {
        builder.addFeature("android.media.route.feature.REMOTE_AUDIO_PLAYBACK");
    }

    public static void addDynamicGroupFeature(MediaRoute2Info.Builder builder) {
        builder.addFeature("android.media.route.feature.REMOTE_DYNAMIC_GROUP_ROUTE");
    }

    public static void addVideoPlaybackFeature(MediaRoute2Info.Builder builder) {
        builder.addFeature("android.media.route.feature.REMOTE_VIDEO_PLAYBACK");
    }

    public static void describeExitInfo(ApplicationExitInfo applicationExitInfo) {
        applicationExitInfo.toString();
    }

    public static void noOp() {
    }
}
