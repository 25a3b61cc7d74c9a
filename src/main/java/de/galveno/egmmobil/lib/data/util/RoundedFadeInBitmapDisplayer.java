package de.galveno.egmmobil.lib.data.util;

/**
 * Display settings of the area's images: where an image is placed in its frame.
 */
public class RoundedFadeInBitmapDisplayer {

    public static class Builder {

        public enum ScaleType {
            TOP,
            CENTER
        }
    }
}
