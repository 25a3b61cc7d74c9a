// Stand-in for the Prebid Mobile SDK (not rebuilt): a bid size.
package org.prebid.mobile;

public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
