package unnamed;

import android.net.Uri;

/**
 * Shares the screen shown: after the delay (in ms, so menus and buttons have settled) it takes a
 * screenshot and offers it in the share dialog (ShareNavigator).
 */
public final class DelayedRunnable implements Runnable {
    public final long delayMillis;

    public DelayedRunnable(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        ShareNavigator.mainHandler.postDelayed(() -> {
            ShareNavigator navigator = ShareNavigator.getInstance();
            Uri uri = ShareNavigator.captureScreenshot(navigator);
            if (uri != null) {
                ShareNavigator.showShareDialog(navigator, uri);
            }
        }, delayMillis);
    }
}
