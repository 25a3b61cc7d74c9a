package unnamed;

import android.os.Environment;
import android.os.FileObserver;

import java.io.File;
import java.util.ArrayDeque;

/**
 * Watches the device's screenshot folder while a shareable screen is shown (ShareNavigator): the
 * newest screenshots are kept, at most maxElements, and each new one is reported to the navigator
 * on the main thread.
 */
public final class ShareCache extends FileObserver {
    public static final String defaultName = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Screenshots").getPath();

    public final String folder;
    public final int maxElements;
    public final ArrayDeque<String> files = new ArrayDeque<>();

    public ShareCache(String folder, int maxElements) {
        super(folder, CLOSE_WRITE);
        this.folder = folder;
        this.maxElements = maxElements;
    }

    @Override
    public void onEvent(int event, String path) {
        if (path == null) {
            return;
        }
        synchronized (files) {
            files.addFirst(new File(folder, path).getPath());
            while (files.size() > maxElements) {
                files.removeLast();
            }
        }
        ShareNavigator.mainHandler.post(() -> ShareNavigator.getInstance().onScreenshotTaken());
    }
}
