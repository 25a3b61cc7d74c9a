/*
 * Supplies the outline the system uses for an image filter button, always a rectangle from the
 * origin to the button's width and height with rounded corners. The style fixed at construction
 * picks the corner radius: style 0 scales the button's round percent by half its shorter side, and
 * any other style takes the button's round value as is.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterButton;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ButtonOutlineProvider extends ViewOutlineProvider {

    /**
     * Style 0 selects the percent-based radius; every other value selects the absolute radius.
     */
    public final int style;

    @NotNull
    public final ImageFilterButton button;

    public ButtonOutlineProvider(@NotNull ImageFilterButton button, int style) {
        super();
        this.style = style;
        this.button = button;
    }

    /**
     * The view argument is never read; width, height and radius always come from the button stored
     * at construction.
     */
    @Override
    public void getOutline(@Nullable View view, @NotNull Outline outline) {
        int width;
        int height;
        switch (this.style) {
            case 0:
                width = button.getWidth();
                height = button.getHeight();
                float roundPercent = button.getRoundPercent();
                // For example, a 100x40 button with round percent 0.5 gets a radius of 40 * 0.5 / 2 = 10.
                float radius = (float) Math.min(width, height) * roundPercent / (float) 2;
                outline.setRoundRect(0, 0, width, height, radius);
                break;

            default:
                width = button.getWidth();
                height = button.getHeight();
                // Every other style uses the round value directly as the corner radius.
                outline.setRoundRect(0, 0, width, height, button.getRound());
        }
    }
}
