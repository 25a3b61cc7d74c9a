package unnamed;

import android.view.animation.Animation;
import android.widget.Button;

import de.galveno.egmmobil.lib.ui.liveticker.LivetickerHostFragment;

/**
 * Hears the delayed bounce that reveals the liveticker's state button; when it ends the button
 * keeps its place without animation.
 */
public final class StateButtonAnimationListener implements Animation.AnimationListener {
    public final LivetickerHostFragment host;
    public final boolean preview;
    public final Button button;

    public StateButtonAnimationListener(LivetickerHostFragment host, boolean preview, Button button) {
        this.host = host;
        this.preview = preview;
        this.button = button;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        button.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
