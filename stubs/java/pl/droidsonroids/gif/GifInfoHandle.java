// Stand-in for the animated GIF library android-gif-drawable (its decoder is native code, not
// rebuilt): an opened GIF's size. See README "Stand-ins (stubs/)".
package pl.droidsonroids.gif;

public final class GifInfoHandle {
    private final int width;
    private final int height;

    public GifInfoHandle(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
