package androidx.cardview.widget;

import android.graphics.Rect;

import java.lang.reflect.Method;

/**
 * A card's content padding and shadow bounds are visible in this package only, and its own
 * setPadding ignores calls: the app's copy of the card's shadow padding step (unnamed.ApiClient,
 * setCardPadding) reads them through these and sets the view's padding the way the card does
 * (through View.setPadding, reached by the card's own accessor).
 */
public final class CardViewAccess {
    private CardViewAccess() {
    }

    public static Rect contentPadding(CardView cardView) {
        return cardView.mContentPadding;
    }

    public static Rect shadowBounds(CardView cardView) {
        return cardView.mShadowBounds;
    }

    public static void setViewPadding(CardView cardView, int left, int top, int right, int bottom) {
        try {
            Method superSetPadding = CardView.class.getDeclaredMethod("access$001", CardView.class, int.class, int.class, int.class, int.class);
            superSetPadding.setAccessible(true);
            superSetPadding.invoke(null, cardView, left, top, right, bottom);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
