package unnamed;

import android.view.MotionEvent;
import android.view.View;

import de.galveno.FussballDE.ui.media.ClickableTouchImageView;

/**
 * Turns a tap (down and up without moving further than the touch slop) on a zoomable image into a
 * click of its stored listener; other touches stay with the image.
 */
public final class TouchClickDetector implements View.OnTouchListener {
    public final ClickableTouchImageView view;
    public float downX;
    public float downY;

    public TouchClickDetector(ClickableTouchImageView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                int slop = android.view.ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop && view.clickListener != null) {
                    view.clickListener.onClick(v);
                }
                break;
            default:
                break;
        }
        return false;
    }
}
