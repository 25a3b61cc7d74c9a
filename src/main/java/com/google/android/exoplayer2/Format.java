package com.google.android.exoplayer2;

/**
 * The media player's description of one track format; only the part the app's code reads: the DRM
 * data a protected stream carries (null for a clear stream), and the track's language, label and
 * role flags its name is made from.
 */
public final class Format {
    public Object drmInitData;
    public String language;
    public String label;
    public int roleFlags;
}
