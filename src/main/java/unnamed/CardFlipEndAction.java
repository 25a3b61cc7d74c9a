package unnamed;

import android.view.View;

/**
 * The second half of the ID card's flip (ClickHandler case 8): with the card turned edge-on, the
 * shown side changes and the card turns back flat, to its normal size and its old elevation. kind
 * 0 turns about the X axis, 1 about the Y axis.
 */
public final class CardFlipEndAction implements Runnable {
    public final View front;
    public final View back;
    public final View card;
    public final float elevation;
    public final int kind;

    public CardFlipEndAction(View front, View back, View card, float elevation, int kind) {
        this.front = front;
        this.back = back;
        this.card = card;
        this.elevation = elevation;
        this.kind = kind;
    }

    @Override
    public void run() {
        boolean frontShown = front.getVisibility() == View.VISIBLE;
        front.setVisibility(frontShown ? View.GONE : View.VISIBLE);
        back.setVisibility(frontShown ? View.VISIBLE : View.GONE);
        if (kind == 0) {
            card.setRotationX(-90.0f);
            card.animate().withLayer().rotationX(0.0f).scaleX(1.0f).scaleY(1.0f).setDuration(200L)
                    .withEndAction(() -> card.setElevation(elevation)).start();
        } else {
            card.setRotationY(-90.0f);
            card.animate().withLayer().rotationY(0.0f).scaleX(1.0f).scaleY(1.0f).setDuration(200L)
                    .withEndAction(() -> card.setElevation(elevation)).start();
        }
    }
}
