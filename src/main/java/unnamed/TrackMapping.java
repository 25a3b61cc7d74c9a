/*
 * Holds per-renderer track data from an ExoPlayer track selection: the trackTypes, trackGroups and
 * trackSupport arrays, with rendererCount taken from the length of trackTypes.
 */
package unnamed;

import com.google.android.exoplayer2.source.TrackGroupArray;

public final class TrackMapping {
    public final TrackGroupArray[] trackGroups;
    public final int[] trackTypes;
    public final int[][][] trackSupport;
    public final int rendererCount;

    public TrackMapping(int[] trackTypes, TrackGroupArray[] trackGroups, int[] supportFlags, int[][][] trackSupport) {
        this.trackTypes = trackTypes;
        this.trackGroups = trackGroups;
        this.trackSupport = trackSupport;
        this.rendererCount = trackTypes.length;
    }
}
