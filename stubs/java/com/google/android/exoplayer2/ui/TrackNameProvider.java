// Stand-in for the ExoPlayer media library's UI (not served): the interface that names a track
// from its format.
package com.google.android.exoplayer2.ui;

import com.google.android.exoplayer2.Format;

public interface TrackNameProvider {
    String getTrackName(Format format);
}
